/*
 * Records one voice note per tap with MediaRecorder into a fixed file in the app's external cache
 * directory. It lets the user replay that recording, and it also replays up to two earlier notes
 * whose paths the visit session supplies. Saving checks connectivity first. When online, it
 * uploads the file to Firebase Storage, fetches the download URL, stores it in the session and
 * writes a NoteItem to the Realtime Database. When offline, it writes the NoteItem to the local
 * DatabaseHandler instead. Both routes end by opening an after-check-in screen. fileName (null
 * means nothing to save), firebase_id (the "firstaudio"/"secondaudio" slot), lastProgress and
 * countDownTimer are shared across these steps, and onCreate must load login and visit data before
 * any save runs.
 */
package com.renvonor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Serves as the click listener for only three views: record, stop and play of the new recording.
 * Every other control gets its own anonymous listener in onCreate.
 */
public class AudioActivity extends Activity implements OnClickListener {
	static final String AB = "abcdefghijklmnopqrstuvwxyz";
	static Random rnd = new Random();
    /**
     * Passed to requestPermission and checked in onRequestPermissionsResult, which ignores results
     * carrying any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

	/**
	 * Holds the reference that DealerNotes builds for the note's database path. showAlertDelete
	 * uses its own local reference of the same name instead.
	 */
	private DatabaseReference mDatabase;
	private Button recordingButton;
	private final int REQ_CODE_SPEECH_INPUT = 100;
	String voiceStoragePath;
	private Button playButton, matchButton, stopButton;
	/**
	 * employee_id and the k-prefixed login fields below are filled from the first stored login row
	 * in onCreate. DealerNotes, SaveFileFirebase and showAlertDelete read them to build storage
	 * and database paths.
	 */
	private String employee_id;
	private String chekout_user_unique_id;
	ProgressDialog prgDialog;
	private String type;
	private String ktype;
	private String kclientid;
	private String kuserid;
	private String khostname;
	private String kdistributor;
	private String kretailor;
	private String ksubretailor;
	private String kusername;
	/**
	 * Created at field initialisation with the activity as context, so the local database is
	 * reachable before setContentView runs.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	private String FolderName;

	/**
	 * Firebase download URL of the uploaded file. It is set in the upload success callback just
	 * before DealerNotes reads it into the NoteItem, so it is null for any note saved offline.
	 */
	private String audioUrl;

	public final static int REQUEST_AUDIO_PERMISSION_CODE = 1;
	private MediaRecorder mediaRecorder;
	MediaPlayer mediaPlayer;

	private String ktyperecid;
	private String kdealername;

	SessionManager session;
	private String visitorrecid;
	// Layouts
	private LinearLayout linearLayoutRecorder, linearLayoutPlay,
			linearLayoutPlay1, linearLayoutPlay2;
	// For Recording
	private ImageView imageViewRecord;
	// For Stop
	private ImageView imageViewStop;
	// For Recording Sound
	private MediaRecorder mRecorder;
	// For Playing Sound
	private MediaPlayer mPlayer;
	/**
	 * mPlayer1 and mPlayer2 play the two earlier notes from the session. Each is null whenever its
	 * note is not playing, so every stop and seek path checks for null first.
	 */
	private MediaPlayer mPlayer1;
	private MediaPlayer mPlayer2;
	// Timer
	private Chronometer chronometer;
	// For Play Button
	private ImageView imageViewPlay, imageViewPlay1, imageViewPlay2;
	// For Saving Recording
	private static String mFileName = null;
	private File mOutputFile;
	/**
	 * Path of the current recording. It is null until a recording starts and is set back to null
	 * when starting or stopping fails. Both save paths treat null as "nothing recorded".
	 */
	private String fileName = null;
	private SeekBar seekBar, seekBar1, seekBar2;
	/**
	 * One value shared by all three players. Each startPlaying variant resets it to 0, and the
	 * refresh loop of whichever player is running keeps overwriting it, so it always reflects the
	 * player that updated it last.
	 */
	private int lastProgress = 0;
	/**
	 * Each handler drives one 100 ms seek-bar refresh loop: mHandler for the new recording, and
	 * mHandler1 and mHandler2 for the two stored notes.
	 */
	private Handler mHandler = new Handler();
	private Handler mHandler1 = new Handler();
	private Handler mHandler2 = new Handler();

	TextView mTimerTextView;
	/**
	 * Assigned only inside reverseTimer, so it stays null until the first recording actually
	 * starts. For that reason every cancel call outside the timer is wrapped in try or preceded by
	 * a null check.
	 */
	CountDownTimer countDownTimer;
	private int RECORD_AUDIO_REQUEST_CODE = 123;

	/**
	 * Each runnable re-enters its seekUpdation method. That method then posts the same runnable
	 * again, forming a loop that runs until onDestroy removes it.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			seekUpdation();
		}
	};
	Runnable runnable1 = new Runnable() {
		@Override
		public void run() {
			seekUpdation1();
		}
	};
	Runnable runnable2 = new Runnable() {
		@Override
		public void run() {
			seekUpdation2();
		}
	};

	/**
	 * visit_audio_url and visit_audio_url2 are playback paths for the two note slots. The firebase
	 * URLs are the storage locations that showAlertDelete deletes. A non-null value marks a slot
	 * as taken.
	 */
	private String visit_audio_url, visit_audio_url2, visit_firebase_audio_url_second, visit_firebase_audio_url_first;
	private String visit_date_time_first, visit_date_time_second;
	TextView text_audiodatetime1, text_audiodatetime2;
	private ImageView imageRecord_delete1, imageRecord_delete2;
	private String audio_database_id, farmer_condition_check;
	private boolean isPlaying = false;
	private boolean isPlaying1 = false;
	private boolean isPlaying2 = false;
	MediaRecorder recorder;
	/**
	 * Slot key, either "firstaudio" or "secondaudio", under which a note is stored. It is set by
	 * the delete icons and by both save paths, so it holds whatever was assigned last.
	 */
	private String firebase_id;
	private String firebase_database_url;
	private String firebase_storage_url;
	private String dest;
	private String versionRelease;
	/**
	 * Major Android release parsed from VERSION.RELEASE. It stays 0 when RELEASE is not a plain
	 * integer; for example, "8.1" makes parseInt throw. The permission checks then treat the
	 * device as older than 13.
	 */
	int i_version = 0;
	private ImageView image_view_start_record;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// RELEASE is a user-visible string such as "14" rather than an API level, so the parse
		// below only succeeds for whole-number releases.
		versionRelease = android.os.Build.VERSION.RELEASE;
		System.out.println("versionRelease===" +  versionRelease);

		/**
		 * android os check
		 */
		try
		{
			i_version = Integer.parseInt(versionRelease);
		}
		catch (Exception e)
		{

		}

		// The layout must be set before any findViewById call below, or those calls would return
		// null.
		setContentView(R.layout.audio_notes_layout);
		session = new SessionManager(getApplicationContext());
		cd = new ConnectionDetector(getApplicationContext());
		Button btn_ok = (Button) findViewById(R.id.btn_ok);
		Button btn_text_msg = (Button) findViewById(R.id.btn_text_msg);
		Button btn_audio_permission = (Button) findViewById(R.id.btn_audio_permission);
		recordingButton = (Button) findViewById(R.id.btn);
		final Button btn_record_audio_play = (Button) findViewById(R.id.btn_record_audio_play);

		mTimerTextView = (TextView) findViewById(R.id.timer);
		linearLayoutRecorder = (LinearLayout) findViewById(R.id.linearLayoutRecorder);
		chronometer = (Chronometer) findViewById(R.id.chronometerTimer);
		// Sets the chronometer base to now so it shows 00:00 until a recording or playback starts.
		chronometer.setBase(SystemClock.elapsedRealtime());
		imageViewRecord = (ImageView) findViewById(R.id.imageViewRecord);

		final RelativeLayout rel_rec = (RelativeLayout) findViewById(R.id.rel_rec);
		image_view_start_record = (ImageView) findViewById(R.id.image_view_start_record);

		imageViewStop = (ImageView) findViewById(R.id.imageViewStop);
		imageViewPlay = (ImageView) findViewById(R.id.imageViewPlay);
		linearLayoutPlay = (LinearLayout) findViewById(R.id.linearLayoutPlay);
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		linearLayoutPlay1 = (LinearLayout) findViewById(R.id.linearLayoutPlay1);
		imageViewPlay1 = (ImageView) findViewById(R.id.imageViewPlay1);
		seekBar1 = (SeekBar) findViewById(R.id.seekBar1);

		linearLayoutPlay2 = (LinearLayout) findViewById(R.id.linearLayoutPlay2);
		imageViewPlay2 = (ImageView) findViewById(R.id.imageViewPlay2);
		seekBar2 = (SeekBar) findViewById(R.id.seekBar2);

		text_audiodatetime1 = (TextView) findViewById(R.id.text_audiodatetime1);
		text_audiodatetime2 = (TextView) findViewById(R.id.text_audiodatetime2);
		imageRecord_delete1 = (ImageView) findViewById(R.id.imageRecord_delete1);
		imageRecord_delete2 = (ImageView) findViewById(R.id.imageRecord_delete2);
		// Only these three views route to the activity's onClick; its branches compare v against
		// exactly these fields.
		imageViewRecord.setOnClickListener(this);
		imageViewStop.setOnClickListener(this);
		imageViewPlay.setOnClickListener(this);

		// One non-cancelable progress dialog is shared by both save paths. Each save path shows
		// it, and every branch of each save cancels it again.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Only row 0 is read. An empty list makes get(0) throw, the catch swallows the error, and
		// every login field stays null.
		ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + logindetails.size());
		try {
			if (logindetails != null) {
				for (int i = 0; i < 1; i++) {
					kclientid = logindetails.get(i).getClientid();// from server
					kuserid = logindetails.get(i).getUserid(); // from server
					System.out.println("dbuserid" + kuserid);
					khostname = logindetails.get(i).getHost();
					firebase_database_url = logindetails.get(i).getFirebase_database_url();
					firebase_storage_url = logindetails.get(i).getFirebase_storage_url();
					System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);
					// When the stored login row has no Firebase URLs, fixed default database and
					// storage URLs are used instead, so the Firebase calls always receive a
					// non-null URL.
					firebase_database_url = (firebase_database_url == null) ? "https://sample-app.firebaseio.example/" : firebase_database_url;
					firebase_storage_url = (firebase_storage_url == null) ? "gs://sample-app.appspot.example" : firebase_storage_url;
					System.out.println("khostname==" + khostname);
					kdistributor = logindetails.get(i).getDistributor();
					kretailor = logindetails.get(i).getRetailor();
					ksubretailor = logindetails.get(i).getSubretailor();
					kusername = logindetails.get(i).getUsername();
					employee_id = logindetails.get(i).getEmployee_id();

				}
			}


		} catch (Exception e) {
		}

		// Reads the visit data from the session: visit type, record ids, the checkout id used in
		// every storage path, and the paths, times and Firebase URLs of any notes already saved.
		HashMap<String, String> visitAttendancedetails = session.getvisitdetails();
		ktype = visitAttendancedetails.get("ktype");
		System.out.println("ktype===" + ktype);
		ktyperecid = visitAttendancedetails.get("ktyperecid");
		kdealername = visitAttendancedetails.get("kdealername");
		visitorrecid = visitAttendancedetails.get("kvisitrecid");
		chekout_user_unique_id = visitAttendancedetails.get("check_unique_id");
		visit_audio_url = visitAttendancedetails.get("visit_audio_url");
		visit_audio_url2 = visitAttendancedetails.get("visit_audio_url_second");

		visit_date_time_first = visitAttendancedetails.get("visit_audio_datetime_first");
		visit_date_time_second = visitAttendancedetails.get("visit_audio_datetime_second");

		visit_firebase_audio_url_second = visitAttendancedetails.get("visit_firbase_audio_url_second");
		visit_firebase_audio_url_first = visitAttendancedetails.get("visit_firbase_audio_url_first");
		// Derives the label stored in each NoteItem by matching ktype against the login row's
		// values. For example, if ktype equals kretailor the label is "RETAILER"; any value
		// matching none of the three gives "FARMER".
		if (ktype.equals(kdistributor)) {
			type = "DISTRIBUTOR";

		} else if (ktype.equals(kretailor)) {
			type = "RETAILER";
		} else if (ktype.equals(ksubretailor)) {
			type = "SUB-RETAILER";
		} else {
			type = "FARMER";
		}

		// The first stored note's row, delete icon and time appear only when its path exists, and
		// only then does its play icon get a listener.
		if (visit_audio_url != null) {
			linearLayoutPlay1.setVisibility(View.VISIBLE);
			imageRecord_delete1.setVisibility(View.VISIBLE);
			text_audiodatetime1.setVisibility(View.VISIBLE);
			text_audiodatetime1.setText(visit_date_time_first);
			imageViewPlay1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles playback. A second tap, or a tap after the path was cleared by
					// delete, goes to stopPlaying1, which tolerates a null player.
					if (!isPlaying1 && visit_audio_url != null) {
						isPlaying1 = true;
						startPlaying1();
					} else {
						isPlaying1 = false;
						stopPlaying1();
					}
				}
			});
		}

		// The listener is attached even when the icon is hidden. It selects slot "firstaudio"
		// before asking for confirmation.
		imageRecord_delete1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				firebase_id = "firstaudio";
				showAlertDelete(firebase_id);
			}
		});

		if (visit_audio_url2 != null) {
			linearLayoutPlay2.setVisibility(View.VISIBLE);
			imageRecord_delete2.setVisibility(View.VISIBLE);
			text_audiodatetime2.setVisibility(View.VISIBLE);
			text_audiodatetime2.setText(visit_date_time_second);
			imageViewPlay2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!isPlaying2 && visit_audio_url2 != null) {
						isPlaying2 = true;
						startPlaying2();
					} else {
						isPlaying2 = false;
						stopPlaying2();
					}
				}
			});
		}

		imageRecord_delete2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				firebase_id = "secondaudio";
				showAlertDelete(firebase_id);
			}
		});


		// Only reveals the recording panel; recording itself starts from imageViewRecord.
		image_view_start_record.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				rel_rec.setVisibility(View.VISIBLE);
			}
		});

		btn_record_audio_play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				linearLayoutRecorder.setVisibility(View.VISIBLE);
				btn_record_audio_play.setVisibility(View.GONE);
			}
		});
		// Opens the platform speech recognizer. onActivityResult below only forwards to the
		// superclass, so the recognised text is not used here.
		recordingButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				promptSpeechInput();
			}
		});
		/*
		 * Button ok btn
		 */

		btn_ok.setOnClickListener(new OnClickListener() {

			// Order matters. The timer is cancelled first so it cannot stop the recorder a second
			// time, then stopRecording finalises the file, and then SaveNotes uploads or stores
			// it.
			@Override
			public void onClick(View arg0) {
				// If OK is pressed before any recording, countDownTimer is still null, cancel
				// throws NullPointerException, and the toast below appears without saving or
				// navigating.
				try {
					countDownTimer.cancel();
					stopRecording();
					SaveNotes();

				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Please record voice audio", Toast.LENGTH_SHORT).show();
				}
			}
		});

		try {
			Intent i=getIntent();
			// Read once here. The value "1" later routes every exit to FarmerAftercheckinActivity.
			// A missing extras bundle throws, which leaves the field null, and null routes to
			// AftercheckinActivity.
			farmer_condition_check=i.getExtras().getString("farmer_condition_check");
		} catch (Exception e) {

		}


		// On API 30 and above, when the app is not an external storage manager, opens this app's
		// system settings page so the user can change its permissions there.
		btn_audio_permission.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				if (Build.VERSION.SDK_INT >= 30) {

					if (Environment.isExternalStorageManager()) {
						System.out.println("isExternalStorageManager====");
					} else {
						//request for the permission
						System.out.println("request for the permission====");
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						Uri uri = Uri.parse("package:" + getPackageName());
						intent.setData(uri);
						intent.addCategory(Intent.CATEGORY_DEFAULT);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				} else {
					System.out.println("below android 11====");
				}
			}
		});

	}// eof onCreate

	/**
	 * Connectivity decides the route: online saves through Firebase Storage and then the Realtime
	 * Database, and offline saves to the local database. Both routes finish by starting an
	 * after-check-in activity.
	 */
	public void SaveNotes() {
		isInternetPresent = cd.isConnectingToInternet();

		if (isInternetPresent) {
			/** Firebase code */
			SaveFileFirebase();

		} else {
			SaveFileFirebaseOffline();

		}
	}

	/**
	 * On confirmation, switches the buttons into recording mode before starting, so a failed start
	 * can switch them back through prepareforStop.
	 */
	public void AlertDailogeBox() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(Html.fromHtml("<font size='8dp' >Alert !</font>"));
		alertBuilder
				.setMessage("This will delete the previous recorded notes. Are you sure to continue ?");
		alertBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prepareforRecording();
						startRecording();

						dialog.cancel();
					}
				});
		alertBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// if this button is clicked, just close
						// the dialog box and do nothing
						dialog.cancel();
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * Writes the finished note to the Realtime Database under
	 * NotesUpdated/client/year/month/dd-MM-yyyy/employee/checkout, with the client taken from the
	 * hostname's first label; for example, "north.example" gives "north". It then leaves the
	 * activity. It must run after audioUrl and firebase_id are set in the upload callback.
	 */
	public void DealerNotes() {
		String clientname = null;
		String hostname_part = khostname;
		// split takes a regex, so the dot is escaped. A hostname without dots yields the whole
		// string as part[0].
		String[] part = hostname_part.split("\\.");
		String part1 = part[0];
		System.out.println("part1part1" + part1);
		clientname = part1;
		Date date = new Date();
		String modifiedDate = new SimpleDateFormat("dd-MM-yyyy").format(date);
		Calendar now = Calendar.getInstance();
		String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG,
				Locale.ENGLISH);
		int year = now.get(Calendar.YEAR);
		String Storage_PATH = "NotesUpdated/" + clientname + "/" + year + "/"
				+ month + "/" + modifiedDate + "/" + employee_id + "/"
				+ chekout_user_unique_id;
		System.out.println("STORAGE_PATH====" + Storage_PATH);
		/*****************************
		 * get curruent time in db*
		 *******************************/
		String Created_DB_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date());
		String Notesname = "";
		// Empty note name. The audio URL and a "yyyy-MM-dd HH:mm:ss" creation time are stored
		// together with the visit ids and the user id.
		NoteItem noteDetails = new NoteItem(Notesname, "", type, ktyperecid,
				chekout_user_unique_id, "0", kuserid, audioUrl, Created_DB_format);
		/**
		 * Enable Firebase Offline Capabilities
		 *
		 */
		try {
			// Persistence can only be enabled before the database instance is first used. Later
			// calls throw, and the empty catch keeps the save going.
			if (!FirebaseApp.getApps(this).isEmpty()) {
				System.out.println("FirebaseApp====");
				FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
			}
		} catch (Exception e) {

		}

		// Get reference to data base
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(Storage_PATH);
		// keepSynced keeps this path cached locally, so a write made with a weak connection is
		// queued and sent later.
		mDatabase.keepSynced(true);
		System.out.println("FireBaseDataBase");
		String chekin_uploadId = mDatabase.push().getKey();
		System.out.println("chekin_uploadId==" + chekin_uploadId);
		// Save the note under the audio id in the realtime data base
		mDatabase.child(firebase_id).setValue(noteDetails);
		
		// Both targets clear the task, so this activity and everything below it are removed and
		// back cannot return here.
		if (farmer_condition_check != null && farmer_condition_check.equals("1"))
		{
			Intent intent = new Intent(getApplicationContext(),
					FarmerAftercheckinActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(getApplicationContext(),
					AftercheckinActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
	}

	/**
	 * The timestamp reaches milliseconds (yyyyMMdd_HHmmssSSS), so two calls made less than a
	 * millisecond apart are the only way to get the same name.
	 */
	private File getOutputFile() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS",
				Locale.US);
		return new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/Voice Recorder/RECORDING_"
				+ dateFormat.format(new Date()) + ".mp3");
	}

	/**
	 * Showing google speech input dialog
	 * */
	private void promptSpeechInput() {
		// Requests free-form recognition in the device's default locale, using the speech_prompt
		// string as the dialog text.
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
				getString(R.string.speech_prompt));
		// On devices without a recognizer activity, ActivityNotFoundException is swallowed and the
		// tap does nothing.
		try {
			startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
		} catch (ActivityNotFoundException a) {

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void onClick(View v) {

		// A new recording is refused while both slots hold a note; deleting one of them clears its
		// path and allows recording again.
		if (v == imageViewRecord) {
			try
			{
				if (visit_audio_url != null && visit_audio_url2 != null) {
					System.out.println("true=============");
					Toast.makeText(
							this,
							"You can only record two audio notes. You need to delete any of the audio notes to record any one.",
							Toast.LENGTH_LONG).show();
					
				} else {
					if (fileName == null) {
						prepareforRecording();
						startRecording();
					} else {
						prepareforRecording();
						startRecording();
					}
				}
			}
			catch (Exception e)
			{
				prepareforRecording();
				startRecording();
			}
			
		} else if (v == imageViewStop) {
			prepareforStop();
			System.out.print("imageViewStop====");
			try {
				countDownTimer.cancel();
			} catch (Exception e) {
			}
			stopRecording();
		} else if (v == imageViewPlay) {
			// Plays only when something was recorded. Otherwise, or when already playing, it falls
			// through to stopPlaying, which handles a null player.
			if (!isPlaying && fileName != null) {
				isPlaying = true;
				startPlaying();
			} else {
				isPlaying = false;
				stopPlaying();
			}
		}
	}

	/**
	 * beginDelayedTransition animates the visibility changes that follow inside
	 * linearLayoutRecorder.
	 */
	private void prepareforStop() {
		TransitionManager.beginDelayedTransition(linearLayoutRecorder);
		imageViewRecord.setVisibility(View.VISIBLE);
		imageViewStop.setVisibility(View.GONE);
		linearLayoutPlay.setVisibility(View.VISIBLE);
	}

	private void prepareforRecording() {
		TransitionManager.beginDelayedTransition(linearLayoutRecorder);
		imageViewRecord.setVisibility(View.GONE);
		imageViewStop.setVisibility(View.VISIBLE);
		linearLayoutPlay.setVisibility(View.GONE);
	}

	/**
	 * release is wrapped in a try because mPlayer is null when nothing has played. The seek loop
	 * keeps reposting but skips its update while mPlayer is null.
	 */
	private void stopPlaying() {
		try {
			mPlayer.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPlayer = null;
		// showing the play button
		imageViewPlay.setImageResource(R.drawable.ic_play);
		chronometer.stop();
	}

	private void stopPlaying1() {
		try {
			mPlayer1.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPlayer1 = null;
		// showing the play button

		imageViewPlay1.setImageResource(R.drawable.ic_play);
	}

	private void stopPlaying2() {
		try {
			mPlayer2.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPlayer2 = null;
		// showing the play button

		imageViewPlay2.setImageResource(R.drawable.ic_play);
	}

	/**
	 * Records the microphone as AMR-NB in 3GP to audiorecordtest.3gp in the external cache, using
	 * the separate recorder field. A failed prepare is only logged, so start would then throw to
	 * the caller.
	 */
	private void startRecording2() {
		fileName = getExternalCacheDir().getAbsolutePath();
		fileName += "/audiorecordtest.3gp";
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setOutputFile(fileName);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		try {
			recorder.prepare();
		} catch (IOException e) {
			Log.e("MPAndroidChart", "prepare() failed");
		}
		// we fill start the recording using function start on recorder object
		recorder.start();
		System.out.println("startdone");
	}

	/*
	 * Start recording start audio
	 */

	private void startRecording() {
		// Without permission, this only requests it and returns. The user has to tap record again
		// after granting it.
		try {
			if (!checkPermission()) {
				requestPermission();
			} else {
				System.out.println("eeeeeeerequestPermission===");
				String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS",
						Locale.US).format(new Date());
				FolderName = "/renvoNor_audio/Voice Recorder/RECORDING_"
						+ timeStamp + ".3gp";
				// we are using MediaRecorder class to record
				mRecorder = new MediaRecorder();
				mRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
				mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

				// The same file name is used on every recording, so each new recording overwrites
				// the previous one in the cache directory.
				fileName = getExternalCacheDir().getAbsolutePath();
				fileName += "/renvonor_audiorecord.3gp";

				/*
				 * In the lines of code below, we have to pass the location of
				 * storage where we want to save the recording and the name of
				 * the recording.
				 */
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					mRecorder.setOutputFile(fileName);
					System.out.println("setOutputFile22====");
				} else {
					mRecorder.setOutputFile(fileName);
				}
				// MediaRecorder needs the encoder set after the output format and before prepare;
				// putting these calls in another order makes it throw IllegalStateException.
				mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				System.out.println("setOutputFile22====");

				/*
				 * Prepare the MediaRecorder
				 */
				try {
					// A failed prepare is only printed. start below then throws, and the outer
					// catch releases the recorder, clears fileName and restores the buttons.
					mRecorder.prepare();
				} catch (IOException e) {
					System.out.println("preparefailed");
					System.out.println("prepareailed"+e);

				}

				/*
				 * Start recording
				 */
				mRecorder.start();
				System.out.println("start====");
				// Resets the shared progress and the seek bar, then releases any playback of the
				// previous take so the play icon shows "play" again.
				lastProgress = 0;
				seekBar.setProgress(0);
				stopPlaying();
				/*
				 * Start Chronometer
				 */
				chronometer.setBase(SystemClock.elapsedRealtime());
				System.out.println("SystemClock===" + SystemClock.elapsedRealtime());
				chronometer.start();
				// 300 seconds caps a take at five minutes; the timer's onFinish stops the
				// recording automatically.
				reverseTimer(300);
			}
		} catch (Exception e) {

			System.out.println("Exception22233failed"+e);
			if (mRecorder != null) {
				mRecorder.release();
				mRecorder = null;
				fileName = null;
				prepareforStop();
			}
		}

	}

	/**
	 * stop recording
	 */
	private void stopRecording() {
		// MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
		// example when stopped right after starting. That case marks the take failed so it is not
		// saved.
		boolean stopFailed = false;
		try {
			// stopping recorder
			mRecorder.stop();
			mRecorder.release();
		} catch (Exception e) {
			e.printStackTrace();
			// When mRecorder is already null, for example when stopped twice, the
			// NullPointerException lands here. stopFailed then stays false and fileName keeps the
			// earlier take.
			if (mRecorder != null) {
				mRecorder.release();
				stopFailed = true;
			}
		}
		mRecorder = null;
		chronometer.stop();
		// Resets the chronometer to zero so the next playback or take starts counting from 00:00.
		chronometer.setBase(SystemClock.elapsedRealtime());
		if (stopFailed) {
			fileName = null;
		}
		if (fileName == null) {
			Toast.makeText(this, "Recording failed, please record again.",
					Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(
				this,
				"Recording saved successfully." ,
				Toast.LENGTH_SHORT).show();
		// The start-record icon turns red to show that a saved take now exists.
		image_view_start_record.setBackgroundResource(R.drawable.ic_mic_color_red);
	}



 /*
     * Play Audio Files
     * */
	private void startPlaying() {
		// Plays the new recording from the start. The seek bar's maximum is the duration in
		// milliseconds, so progress values are positions in ms.
		lastProgress = 0;
		mPlayer = new MediaPlayer();
		try {
			System.out.println("setDataSource22222===" + fileName);
			mPlayer.setDataSource(String.valueOf(fileName));
			mPlayer.prepare();
			/* Start playing the recording */
			mPlayer.start();
		} catch (IOException e) {

			System.out.println("setDataSource===" + e);
		}

		/* Changing button image to stop button */
		imageViewPlay.setImageResource(R.drawable.ic_pause);

		// Setting the current progress on seek bar
		seekBar.setProgress(lastProgress);
		// lastProgress was just reset to 0, so this seek starts playback from the beginning.
		mPlayer.seekTo(lastProgress);
		// Update the max value
		seekBar.setMax(mPlayer.getDuration());

		// Starts the 100 ms refresh loop for the seek bar; it keeps running after playback ends.
		seekUpdation();
		chronometer.start();
		/* When Audio Completion Listner is called */
		mPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				imageViewPlay.setImageResource(R.drawable.ic_play);
				isPlaying = false;
				chronometer.stop();
				countDownTimer.cancel();
			}
		});
		/* Progress Change Listener */
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Only drags by the user seek the player. The loop's own setProgress calls arrive
				// with fromUser false and are ignored.
				if (mPlayer != null) {
					if (fromUser) {
						mPlayer.seekTo(progress);
						// Shifting the base back by the position keeps the clock equal to the
						// playback time. For example, at 4000 ms the base becomes now minus 4000,
						// and the chronometer reads 00:04.
						chronometer.setBase(SystemClock.elapsedRealtime()
								- mPlayer.getCurrentPosition());
						lastProgress = progress;

					}
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	/*
     * Play Audio Files
     * */
	private void startPlaying1() {
		// Same flow as startPlaying, but the source is the first stored note's path and the
		// chronometer is not used.
		lastProgress = 0;
		mPlayer1 = new MediaPlayer();
		try {
			String getAbsolutePath = visit_audio_url;
			System.out.print("getAbsolutePath=====" + getAbsolutePath);
			mPlayer1.setDataSource(getAbsolutePath);
			mPlayer1.prepare();
			/* Start playing the recording */
			mPlayer1.start();
		} catch (IOException e) {
			Log.e("LOG_TAG", "prepare() failed");
		}
		/* Changing button image to stop button */
		imageViewPlay1.setImageResource(R.drawable.ic_pause);
		// Setting the current progress on seek bar
		seekBar1.setProgress(lastProgress);
		// lastProgress is 0 here, so playback starts at the beginning.
		mPlayer1.seekTo(lastProgress);
		// Update the max value
		seekBar1.setMax(mPlayer1.getDuration());
		seekUpdation1();
		/* When Audio Completion Listner is called */
		mPlayer1.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				imageViewPlay1.setImageResource(R.drawable.ic_play);
				isPlaying1 = false;
			}
		});
		/* Progress Change Listener */
		seekBar1.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				if (mPlayer1 != null) {
					if (fromUser) {
						mPlayer1.seekTo(progress);
						lastProgress = progress;

					}
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	/*
     * Play Audio Files
     * */
	private void startPlaying2() {
		// Same flow as startPlaying1, using the second stored note's path, mPlayer2 and seekBar2.
		lastProgress = 0;
		mPlayer2 = new MediaPlayer();
		try {
			String getAbsolutePath = visit_audio_url2;
			System.out.print("getAbsolutePath222222" + getAbsolutePath);
			mPlayer2.setDataSource(getAbsolutePath);
			mPlayer2.prepare();
			/* Start playing the recording */
			mPlayer2.start();
		} catch (IOException e) {
			Log.e("LOG_TAG", "prepare() failed");
		}
		/* Changing button image to stop button */
		imageViewPlay2.setImageResource(R.drawable.ic_pause);
		// Setting the current progress on seek bar
		System.out.println("lastProgress===" + lastProgress);
		seekBar2.setProgress(lastProgress);
		mPlayer2.seekTo(lastProgress);
		// Update the max value
		seekBar2.setMax(mPlayer2.getDuration());
		seekUpdation2();
		/* When Audio Completion Listner is called */
		mPlayer2.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				imageViewPlay2.setImageResource(R.drawable.ic_play);
				isPlaying2 = false;
			}
		});
		/* Progress Change Listener */
		seekBar2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				if (mPlayer2 != null) {
					if (fromUser) {
						mPlayer2.seekTo(progress);
						lastProgress = progress;

					}
				}

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	/**
	 * Copies the player position into the seek bar and lastProgress, then reposts itself every 100
	 * ms. removeCallbacks first drops any pending post, so starting playback again does not create
	 * a second loop.
	 */
	private void seekUpdation() {
		if (mPlayer != null) {
			int mCurrentPosition = mPlayer.getCurrentPosition();
			/* If the music pauses and plays rather then updating again and again
			 * the whole seek bar it updates from the last position (:D) */
			seekBar.setProgress(mCurrentPosition);
			lastProgress = mCurrentPosition;

		}
		mHandler.removeCallbacks(runnable);
		mHandler.postDelayed(runnable, 100);
	}

	/**
	 * Same self-reposting 100 ms loop, here for the first stored note through mHandler1 and
	 * runnable1.
	 */
	private void seekUpdation1() {
		if (mPlayer1 != null) {
			int mCurrentPosition = mPlayer1.getCurrentPosition();
			/* If the music pauses and plays rather then updating again and again
			 * the whole seek bar it updates from the last position (:D) */
			seekBar1.setProgress(mCurrentPosition);
			lastProgress = mCurrentPosition;

		}
		mHandler1.removeCallbacks(runnable1);
		mHandler1.postDelayed(runnable1, 100);
	}

	/**
	 * Same self-reposting 100 ms loop, here for the second stored note through mHandler2 and
	 * runnable2.
	 */
	private void seekUpdation2() {
		if (mPlayer2 != null) {
			int mCurrentPosition = mPlayer2.getCurrentPosition();
			/* If the music pauses and plays rather then updating again and again
			 * the whole seek bar it updates from the last position (:D) */
			seekBar2.setProgress(mCurrentPosition);
			lastProgress = mCurrentPosition;

		}
		mHandler2.removeCallbacks(runnable2);
		mHandler2.postDelayed(runnable2, 100);
	}

	/**
	 * Countdown Timer
	 **/
	public void reverseTimer(int seconds) {
		// The extra 1000 ms makes the first tick show the full time. For 300, the total is 301000
		// ms, the first tick sees about 300000 ms, and it shows "05:00".
		countDownTimer = new CountDownTimer(seconds * 1000 + 1000, 1000) {

			public void onTick(long millisUntilFinished) {

				// Converts the remaining milliseconds to mm:ss. For example, 125000 ms gives 125
				// s, which is 2 min and 5 s, shown as "02:05".
				int seconds = (int) (millisUntilFinished / 1000);
				int minutes = seconds / 60;
				seconds = seconds % 60;
				mTimerTextView.setText("" + String.format("%02d", minutes)
						+ ":" + String.format("%02d", seconds));

			}

			// When time runs out, shows "Completed", restores the buttons and stops the recorder
			// just as the stop icon would.
			public void onFinish() {
				mTimerTextView.setText("Completed");
				prepareforStop();
				System.out.print("imageViewStop====");
				countDownTimer.cancel();
				stopRecording();
			}
		}.start();

	}

	/**
	 * save record audio Firebase
	 **/

	public void SaveFileFirebase() {
		// Uploads fileName to Storage, then asks for its download URL. Only after both succeed
		// does it pick the slot, update the session and call DealerNotes. Either failure cancels
		// the dialog and shows a toast.
		prgDialog.show();

		String clientname = null;
		String hostname_part = khostname;
		// Client segment of the storage path: the text before the first dot of the host, as in
		// DealerNotes.
		String[] part = hostname_part.split("\\.");
		String part1 = part[0];
		clientname = part1;
		Calendar now = Calendar.getInstance();
		String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG,
				Locale.ENGLISH);
		int year = now.get(Calendar.YEAR);

		ObtainDateTime obj = new ObtainDateTime();
		String getTimeZoneIddtime = obj.getTimeZoneIddatetimeday();
		String GmtDate = obj.getTimeZoneDateTime();
		String curent_date_UTC = obj.getAisadatetime();
		String curent_date_yyyy_MM_dd = obj.getAisadate();

		System.out.println("SaveFileFirebase===" + fileName);
		// Wall-clock time of the save, shown later as "Recording Time: HH:mm:ss" beside the note.
		String audio_date_time = new SimpleDateFormat("HH:mm:ss")
				.format(new Date());

		if (fileName != null) {
			String audio_url = String.valueOf(fileName);
			// Create a file Uri from actual filePath
			Uri uriAudio = Uri.fromFile(new File(audio_url));
			System.out.println("uriAudio==" + uriAudio);
			// Create reference to firebase storage
			FirebaseStorage storage = FirebaseStorage.getInstance();
			// Create reference to firebase storage with metadata
			final StorageMetadata metadata = new StorageMetadata.Builder()
					.setContentType("audio/mp3").build();
			// Get reference for firebase storage
			StorageReference storageRef = storage.getReferenceFromUrl(firebase_storage_url);
			// Create a storage reference from our app
			final StorageReference audioRef = storageRef
					.child("renvonor_notes_audio/" + clientname + "/" + year
							+ "/" + month + "/" + curent_date_yyyy_MM_dd + "/"
							+ chekout_user_unique_id + "/" + firebase_id).child(uriAudio.getLastPathSegment());
			// upload audio to firebase storage
			audioRef.putFile(uriAudio)
					.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
						@Override
						public void onSuccess(
								UploadTask.TaskSnapshot audioSnapshot) {
							System.out.println("audioSnapshot==" + audioSnapshot);
							// get the download url storag upload data
							audioRef.getDownloadUrl()
									.addOnSuccessListener(
											new OnSuccessListener<Uri>() {
												@Override
												public void onSuccess(
														Uri downloadUrl) {
													audioUrl = downloadUrl
															.toString();
													System.out.println("Storedpathis======"
															+ audioUrl);
													System.out
															.println("audioUrl2222==" + audioUrl);
													// Slot choice: if the first slot already holds a
													// note, this one becomes "secondaudio", otherwise
													// "firstaudio". The session receives the local path,
													// the time label and the download URL.
													if (visit_audio_url != null) {
														// need to add second url
														firebase_id = "secondaudio";
														session.createvisitAudiotaken2(
																"2",
																audio_url,
																"Recording Time: "
																		+ audio_date_time,
																audioUrl);
													} else {
														// first url
														firebase_id = "firstaudio";

														session.createvisitAudiotaken(
																"1",
																audio_url,
																"Recording Time: "
																		+ audio_date_time,
																audioUrl);
													}
													/** Save the note in the realtime data base */

													DealerNotes();
													// DealerNotes has already started the next activity;
													// the dialog is cancelled last so it stays visible
													// until the save is complete.
													prgDialog.cancel();
												}
											})
									.addOnFailureListener(new OnFailureListener() {
										@Override
										public void onFailure(Exception e) {
											prgDialog.cancel();
											Toast.makeText(getApplicationContext(),
													"Audio upload failed. Please try again.", Toast.LENGTH_SHORT).show();
										}
									});

						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							prgDialog.cancel();
							Toast.makeText(getApplicationContext(),
									"Audio upload failed. Please try again.", Toast.LENGTH_SHORT).show();
						}
					});

		} else {

			Toast.makeText(getApplicationContext(),
					"Please record voice audio", Toast.LENGTH_SHORT).show();
			prgDialog.cancel();
		}

	}

	/**
	 * save record audio offline in local db
	 * **/

	public void SaveFileFirebaseOffline() {
		// Offline save: the slot choice matches the online path, but the session receives an empty
		// download URL, and the note goes to the local database with the id slot@checkout. For
		// example, slot "firstaudio" and checkout "42" give "firstaudio@42".
		prgDialog.show();

		String audio_date_time = new SimpleDateFormat("HH:mm:ss")
				.format(new Date());
		if (fileName != null) {
			String audio_url = String.valueOf(fileName);
			if (visit_audio_url != null) {
				// need to add second url
				session.createvisitAudiotaken2("2", audio_url, "Recording Time: " + audio_date_time,
						"");
				firebase_id = "secondaudio";
				audio_database_id = firebase_id + "@" + chekout_user_unique_id;
				dbHandler.addAudioNotes(new NoteItem(type, ktyperecid,
						chekout_user_unique_id, kuserid, audio_url, firebase_id,audio_database_id));

			} else {
				// first url
				firebase_id = "firstaudio";
				audio_database_id = firebase_id + "@" + chekout_user_unique_id;
				session.createvisitAudiotaken("1", audio_url, "Recording Time: " + audio_date_time,
						"");

				dbHandler.addAudioNotes(new NoteItem(type, ktyperecid,
						chekout_user_unique_id, kuserid, audio_url, firebase_id,audio_database_id));

			}

			prgDialog.cancel();

		} else {
			prgDialog.cancel();
		}
		// Navigation runs whether or not fileName was set, so with no recording this only closes
		// the dialog and leaves.
		if (farmer_condition_check != null && farmer_condition_check.equals("1"))
		{
			Intent intent = new Intent(getApplicationContext(),
					FarmerAftercheckinActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
		else
		{
			Intent intent = new Intent(getApplicationContext(),
					AftercheckinActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}

	}

	/**
	 * super.onBackPressed is not called, so back only leaves through the Ok button of Showdailog.
	 * Stopping is wrapped in a try because mPlayer may be null.
	 */
	@Override
	public void onBackPressed() {
		/* stop play audio */
		
		try {
			mPlayer.stop();
		} catch (Exception e) {
		}

		Showdailog();
		
	}

	/**
	 * Removes all three refresh loops, cancels the timer and releases the recorder and players
	 * before super.onDestroy, so no callback touches views after the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(runnable);
		mHandler1.removeCallbacks(runnable1);
		mHandler2.removeCallbacks(runnable2);
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
		}
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		if (mPlayer1 != null) {
			mPlayer1.release();
			mPlayer1 = null;
		}
		if (mPlayer2 != null) {
			mPlayer2.release();
			mPlayer2 = null;
		}
		super.onDestroy();
	}

	/**
	 * On Yes, removes the slot's database node and hides that row. It also clears the field and
	 * the session entry, so the slot counts as free for recording, and deletes the stored file
	 * through its Firebase URL. The storage delete only logs its outcome.
	 */
	public void showAlertDelete(final String delid) {
		String clientname = null;
		String hostname_part = khostname;
		String[] part = hostname_part.split("\\.");
		String part1 = part[0];
		System.out.println("part1part1" + part1);
		clientname = part1;
		Date date = new Date();
		String modifiedDate = new SimpleDateFormat("dd-MM-yyyy").format(date);
		Calendar now = Calendar.getInstance();
		String month = now.getDisplayName(Calendar.MONTH, Calendar.LONG,
				Locale.ENGLISH);
		int year = now.get(Calendar.YEAR);
		// The database path ends with client/year/month/dd-MM-yyyy/employee/checkout id, built
		// from the same values DealerNotes uses.
		String Storage_PATH = "                                                                                                                                                                                                                                                                               /"
				+ clientname
				+ "/"
				+ year
				+ "/"
				+ month
				+ "/"
				+ modifiedDate
				+ "/"
				+ employee_id
				+ "/" + chekout_user_unique_id;
		System.out.println("STORAGE_PATH====" + Storage_PATH);

		// Get reference for firebase realtime data base

		final DatabaseReference mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(
				Storage_PATH);
		AlertDialog.Builder alertBuilder1 = new AlertDialog.Builder(this);
		alertBuilder1.setTitle("Alert !");
		alertBuilder1.setIcon(R.drawable.fail);

		alertBuilder1
				.setMessage("Are you sure you want to delete this audio notes ?");


		alertBuilder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// delid is either "firstaudio" or "secondaudio", as set by the two delete
						// icons. Any other value makes Yes do nothing.
						if (delid.equals("firstaudio")) {
							mDatabase.child(delid).removeValue();
							linearLayoutPlay1.setVisibility(View.GONE);
							imageRecord_delete1.setVisibility(View.GONE);
							text_audiodatetime1.setVisibility(View.GONE);
							visit_audio_url = null;
							session.createvisitAudiotaken(null, null, null, null);
							FirebaseStorage mFirebaseStorage = FirebaseStorage.getInstance();
							StorageReference httpsReference = mFirebaseStorage.getReferenceFromUrl(visit_firebase_audio_url_first);
                            httpsReference.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    System.out.println("onSuccess: deleted file==");
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception exception) {
									System.out.println("onFailure: did not delete file=");
								}
                            });
						} else if (delid.equals("secondaudio")) {
							mDatabase.child(delid).removeValue();
							linearLayoutPlay2.setVisibility(View.GONE);
							imageRecord_delete2.setVisibility(View.GONE);
							text_audiodatetime2.setVisibility(View.GONE);
							visit_audio_url2 = null;
							session.createvisitAudiotaken2(null, null, null, null);
							FirebaseStorage mFirebaseStorage = FirebaseStorage.getInstance();
							StorageReference httpsReference = mFirebaseStorage.getReferenceFromUrl(visit_firebase_audio_url_second);
                            httpsReference.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    System.out.println("onSuccess: deleted file==");
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception exception) {
									System.out.println("onFailure: did not delete file=");
								}
                            });
						}
					}
				});
		alertBuilder1.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// create alert dialog
		AlertDialog alertDialog = alertBuilder1.create();

		// show it
		alertDialog.show();
	}

	/**
	 * Show dailog back
	 */
	public void Showdailog() {
		// A non-cancelable dialog. Ok leaves for the after-check-in screen chosen by
		// farmer_condition_check, clearing the task, and Cancel stays on this screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Audio notes have not been saved, do you want to go back?")
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int id) {
								if (farmer_condition_check != null && farmer_condition_check.equals("1"))
								{
									Intent intent = new Intent(getApplicationContext(),
											FarmerAftercheckinActivity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(intent);
								}
								else
								{
									Intent intent = new Intent(getApplicationContext(),
											AftercheckinActivity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(intent);
								}
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int id) {
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}


	/**
	 * Records AMR-NB in 3GP to a fixed file in the public Downloads folder. setOutputFile(File)
	 * exists only from API 26, which is why it is guarded. Any exception is printed and swallowed.
	 */
	public void AudioRecord() {
		mediaRecorder = new MediaRecorder();
		try {
				mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
				mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				final File dest = new File(file, "/" + "YouTubeAudio" + ".3gp") ;
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
					mediaRecorder.setOutputFile(dest);
					System.out.println("setOutputFile====");
				}

				mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

			mediaRecorder.prepare();
			mediaRecorder.start();
			System.out.println("start====");

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception====" + e);
		}
	}

	/**
	 * From release 13 on, only microphone access is required; for example, RELEASE "14" gives 14.
	 * Below 13, or when i_version stays 0, storage write permission must also be granted.
	 */
	private boolean checkPermission() {
		int result = ContextCompat.checkSelfPermission(getApplicationContext(),
				Manifest.permission.RECORD_AUDIO);
		int result1 = ContextCompat.checkSelfPermission(getApplicationContext(),
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (i_version >= 13)
		{
			return result == PackageManager.PERMISSION_GRANTED;
		}
		else
		{
			return result == PackageManager.PERMISSION_GRANTED &&
					result1 == PackageManager.PERMISSION_GRANTED;
		}
	}

	/**
	 * Requests the same set of permissions that checkPermission requires, so a grant makes the
	 * next record tap pass the check.
	 */
	private void requestPermission() {
		if (i_version >= 13)
		{
			ActivityCompat.requestPermissions(AudioActivity.this, new
					String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
		}
		else
		{
			ActivityCompat.requestPermissions(AudioActivity.this, new
					String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, }, PERMISSION_REQUEST_CODE);
		}

	}
	
	/**
	 * Reacts only to PERMISSION_REQUEST_CODE. On denial, it shows the denial alert and then, if
	 * the system recommends a rationale, offers a dialog whose OK requests the permissions again.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CODE) {

			if (i_version >= 13)
			{
				if (grantResults.length > 0) {
					// only RECORD_AUDIO is requested here
					boolean permissionToRecord = grantResults[0] ==
							PackageManager.PERMISSION_GRANTED;
					if (permissionToRecord) {
						Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
					} else {
						showSucces();

						if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
							showMessageOKCancel("You need to allow access to All the permissions",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
													PERMISSION_REQUEST_CODE);
										}
									});
							return;
						}

					}
				}
			}
			else
			{
				if (grantResults.length > 0) {
					boolean permissionToRecord = grantResults[0] ==
							PackageManager.PERMISSION_GRANTED;
					// Index 1 is the storage result, because below release 13 requestPermission
					// asks for RECORD_AUDIO first and WRITE_EXTERNAL_STORAGE second.
					boolean permissionToStore = grantResults[1] ==
							PackageManager.PERMISSION_GRANTED;
					if (permissionToRecord && permissionToStore) {
						Toast.makeText(getApplicationContext(), "Permission allow.", Toast.LENGTH_LONG).show();
					} else {
						showSucces();

						if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
							showMessageOKCancel("You need to allow access to All the permissions",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
													PERMISSION_REQUEST_CODE);
										}
									});
						}

					}
				}
				}
		}
	}
	
	/**
	 * Cancel has a null listener, so it only closes the dialog.
	 */
	private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
		new AlertDialog.Builder(AudioActivity.this)
				.setMessage(message)
				.setPositiveButton("OK", okListener)
				.setNegativeButton("Cancel", null)
				.create()
				.show();
	}
	
	/**MEthime for failed permition*/
	
	public void showSucces() {
		// Shown on every permission denial. Its OK listener is empty, so it only closes the alert.
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(Html.fromHtml("<font size='8dp' >Alert!</font>"));
		alertBuilder.setMessage(Html.fromHtml("<font size='6dp'>Permission Denied, You cannot access camera && location.</font>"));
		alertBuilder.setIcon(R.drawable.fail);
		alertBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		});
		
		AlertDialog alertDialog = alertBuilder.create();
		
		// show it
		alertDialog.show();

	}

	/**
	 * Unlike checkPermission, this always requires both storage write and microphone access,
	 * whatever the release.
	 */
	public boolean CheckPermissions() {
		int result = ContextCompat.checkSelfPermission(getApplicationContext(),
				WRITE_EXTERNAL_STORAGE);
		int result1 = ContextCompat.checkSelfPermission(getApplicationContext(),
				RECORD_AUDIO);
		return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Uses request code 1, the value of REQUEST_AUDIO_PERMISSION_CODE, rather than
	 * PERMISSION_REQUEST_CODE.
	 */
	private void RequestPermissions() {
		ActivityCompat.requestPermissions(AudioActivity.this, new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, 1);

	}
}
