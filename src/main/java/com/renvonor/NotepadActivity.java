/*
 * Runs a visit notes screen where the user types or dictates a title and notes, records and
 * replays a voice clip, and saves. On save the note goes into the local database. DealerNotes then
 * reads it back and pushes it to a Firebase Realtime Database path built from host, date, employee
 * and check-in id, before moving to an after-check-in screen. Recording goes through onClick,
 * prepareforRecording, startRecording with its five-minute countdown, and stopRecording, sharing
 * mRecorder, mOutputFile, chronometer and countDownTimer. Playback uses startPlaying, stopPlaying
 * and the reposting seekUpdation loop, sharing mPlayer, lastProgress and isPlaying.
 */
package com.renvonor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * Handles the record, stop and play images through the single onClick below, which tells them
 * apart by comparing view identity rather than ids.
 */
public class NotepadActivity extends Activity implements View.OnClickListener {
	EditText edit_title, edit_notes;
	private MediaRecorder mediaRecorder;
	String voiceStoragePath;
	MediaPlayer mediaPlayer;
	SessionManager session;
	/**
	 * Built during construction with the activity as context. It supplies both the login row and
	 * the notes table.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(NotepadActivity.this);
	private Button recordingButton;
	/**
	 * Passed to startActivityForResult and matched in onActivityResult, so only speech results
	 * update the notes field.
	 */
	private final int REQ_CODE_SPEECH_INPUT = 100;
	/**
	 * Filled in onCreate from the stored login row and the session's visit details. kdistributor,
	 * kretailor and ksubretailor are compared with ktype to derive type.
	 */
	private String kclientid, khostname, kuserid, kusername, ktype,
			ktyperecid, kdealername, kdistributor,
			kretailor, ksubretailor, type;

	/**
	 * audioUrl stays null until the download-URL callback in SaveFileFirebase sets it, and it is
	 * sent with every note. farmer_condition_check comes from an intent extra and picks the screen
	 * opened after saving or going back.
	 */
	private String employee_id, chekout_user_unique_id, audioUrl,
			visitorrecid, farmer_condition_check;
	private DatabaseReference mDatabase;
	private String firebase_database_url, firebase_storage_url;
	static final String AB = "abcdefghijklmnopqrstuvwxyz";
	static Random rnd = new Random();
	ProgressDialog prgDialog;
	
	private Button playButton, stopButton, matchButton;

    TextView mTimerTextView;

    // Keeps the seek bar in step with playback
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    private ImageView imageViewRecord, imageViewStop, imageViewPlay,image_view_start_record;

    /**
     * Chooses whether a tap on the play image starts or stops playback. The completion listener
     * and a failed prepare reset it to false.
     */
    private boolean isPlaying = false;

    /**
     * Null until the first startRecording. After that it always points to the newest recording,
     * which playback and upload read.
     */
    private File mOutputFile;

    private MediaPlayer mPlayer = null;

    private MediaRecorder mRecorder = null;

    private Chronometer chronometer;

    private LinearLayout linearLayoutRecorder, linearLayoutPlay;

    private String fileName = null;

    CountDownTimer countDownTimer;

    private SeekBar seekBar;

    /**
     * Playback position in milliseconds, kept so the next startPlaying resumes where the clip was
     * paused. It is reset to 0 by a new recording or when it has reached the clip's duration.
     */
    private int lastProgress = 0;
    /**
     * Created during construction without a looper argument, so it posts to the thread that built
     * the activity, the UI thread that the seek bar needs.
     */
    private Handler mHandler = new Handler();
    private int RECORD_AUDIO_REQUEST_CODE = 123;

    TextView tv_count;
	/**
	 * Looks up the views and restores login and visit state, the previous note and the farmer
	 * flag. It then wires the buttons and the character counter. It starts no recording or upload.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initializing the layout
		setContentView(R.layout.notepad);
		session = new SessionManager(getApplicationContext());
		edit_title = (EditText) findViewById(R.id.text_editor2);
		edit_notes = (EditText) findViewById(R.id.text_editor3);
		Button ok = (Button) findViewById(R.id.btn_ok);
		recordingButton = (Button) findViewById(R.id.btn);
		
		
		Button record_audio_play = (Button) findViewById(R.id.btn_record_audio_play);
		record_audio_play.setVisibility(View.VISIBLE);
		 mTimerTextView = (TextView) findViewById(R.id.timer);
		 tv_count = (TextView) findViewById(R.id.tv_count);
		  linearLayoutRecorder = (LinearLayout) findViewById(R.id.linearLayoutRecorder);
	        chronometer = (Chronometer) findViewById(R.id.chronometerTimer);
	        // A base of the current elapsed time makes the chronometer show 00:00 until recording
	        // or playback starts it.
	        chronometer.setBase(SystemClock.elapsedRealtime());
	      
	        
	        imageViewRecord = (ImageView) findViewById(R.id.imageViewRecord);
	        final RelativeLayout rel_rec = (RelativeLayout) findViewById(R.id.rel_rec);
	        image_view_start_record=(ImageView)findViewById(R.id.image_view_start_record); 
	        imageViewStop = (ImageView) findViewById(R.id.imageViewStop);
	        
	        imageViewPlay = (ImageView) findViewById(R.id.imageViewPlay);
	        linearLayoutPlay = (LinearLayout) findViewById(R.id.linearLayoutPlay);
	        seekBar = (SeekBar) findViewById(R.id.seekBar);
	        
	        imageViewRecord.setOnClickListener(this);
	        imageViewStop.setOnClickListener(this);
	        
	        imageViewPlay.setOnClickListener(this);
	        
		// Non-cancelable, so the user waits. Only SaveFileFirebase shows it, and that method
		// closes it.
		prgDialog = new ProgressDialog(this);
		// Set Progress Dialog Text
		prgDialog.setMessage("Please wait...");
		// Set Cancelable as False
		prgDialog.setCancelable(false);

		// Only the first login row is read. If the list is empty, get(0) throws and the empty
		// catch leaves every field set in this block null. That includes the Firebase URLs,
		// because their fallbacks sit inside the same try.
		ArrayList<LoginDetails> user_array = dbHandler.Getlogindetails();
		System.out.println("loginsize==" + user_array.size());
		try {
			kclientid = user_array.get(0).getClientid();
			kuserid = user_array.get(0).getUserid();
			System.out.println("dbuserid" + kuserid);
			khostname = user_array.get(0).getHost();
			firebase_database_url = user_array.get(0)
					.getFirebase_database_url();
			firebase_storage_url = user_array.get(0).getFirebase_storage_url();
			System.out.println("firebase_database_url==" + firebase_database_url + "firebase_storage_url==" + firebase_storage_url);

			// A null stored URL is replaced with a default database URL. The storage URL gets the
			// same treatment, and both are used later by DealerNotes and SaveFileFirebase.
			if(firebase_database_url==null)
			{
				
				firebase_database_url="https://YOUR_PROJECT_ID.firebaseio.com/";
			}
			if(firebase_storage_url==null)
			{
				firebase_storage_url="gs://YOUR_PROJECT_ID.appspot.com";
			}
			System.out.println("khostname==" + khostname);
			kdistributor = user_array.get(0).getDistributor();
			kretailor = user_array.get(0).getRetailor();
			ksubretailor = user_array.get(0).getSubretailor();
			kusername = user_array.get(0).getUsername();
			employee_id = user_array.get(0).getEmployee_id();
			

		} catch (Exception e) {

		}

		// Visit details saved in the session by the check-in flow. ktype identifies the visited
		// party and check_unique_id becomes the last path segment of the upload.
		HashMap<String, String> visitdetails = session.getvisitdetails();
		ktype = visitdetails.get("ktype");

		System.out.println("ktype===" + ktype);
		ktyperecid = visitdetails.get("ktyperecid");
		kdealername = visitdetails.get("kdealername");
		kdealername = visitdetails.get("kcode");
		visitorrecid = visitdetails.get("kvisitrecid");
		chekout_user_unique_id = visitdetails
				.get("check_unique_id");
		
		// Maps ktype to a label by comparing it with the stored distributor, retailer and
		// sub-retailer values in that order, and the first match wins. For example, ktype equal to
		// kdistributor gives "DISTRIBUTOR". A null or unmatched ktype leaves type null unless the
		// farmer extra sets it below.
		if(ktype==null)
		{
		}
		else if(ktype.equals(kdistributor))
		{
			type="DISTRIBUTOR";
		}
		else if(ktype.equals(kretailor))
		{
			type="RETAILER";
		}
        else if(ktype.equals(ksubretailor))
        {
        	type="SUB-RETAILER";
		}
        else if(ktype.equals("Farmer"))
        {
        	type="FARMER";
		}
        image_view_start_record.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only reveals the recording panel. Recording itself starts from imageViewRecord
				// in onClick.
				rel_rec.setVisibility(View.VISIBLE);
			}
		});

		record_audio_play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent phnintent = new Intent(
						NotepadActivity.this, AudioActivity.class);
				// CLEAR_TASK with NEW_TASK empties the task, so back from the new screen does not
				// return here. The other navigations in this class use the same flags.
				phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(phnintent);
			}
		});
		
		// Prefills the fields from the first stored note. SaveNotes keeps at most one row, and
		// DealerNotes deletes it after uploading.
		ArrayList<NoteItem> contact_array_from_db = dbHandler.GetNOTES();
		System.out.println("contact_array_from_db====" + contact_array_from_db.size());

		if (contact_array_from_db.size() > 0) {
			System.out.println("runrunrun");
			String title = contact_array_from_db.get(0).getTitle();
			String notes = contact_array_from_db.get(0).getNotes();
			System.out.println("title==" + title);
			System.out.println("notes==" + notes);
			if (title != null) {
				edit_title.setText(title);

			}
			if (notes != null) {
				edit_notes.setText(notes);

			}
		}
		recordingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				promptSpeechInput();
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SaveNotes();
			}
		});
		// If there are no extras, getExtras() returns null and the catch swallows the exception.
		// Any non-null value, even "0", forces type to FARMER, while navigation later treats only
		// "1" as the farmer path.
		try
		{
		farmer_condition_check=getIntent().getExtras().getString("farmer_condition_check");
		if(farmer_condition_check!=null)
		type="FARMER";
		}
		catch (Exception e) {
		}
		edit_notes.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Shows the length against 500. For example, 12 typed characters show "12/500".
				// Nothing here stops input beyond 500.
				tv_count.setText(editable.toString().length() + "/500");
			}
		});
	}

	/**
	 * Deleting first keeps the notes table at one row, and the insert must come before DealerNotes
	 * because that method reads the note back from the database. The session flag "1" records that
	 * notes were taken.
	 */
	public void SaveNotes() {
		dbHandler.Delete_Notes();
		String title = edit_title.getText().toString();
		String notes = edit_notes.getText().toString();
		System.out.println("title==" + title);
		dbHandler.addNotepad(new NoteItem(title, notes));
		session.createNotesTaken("1");
		Toast.makeText(getApplicationContext(), "Notes saved.",
				Toast.LENGTH_SHORT).show();
		DealerNotes();
	}
	/**
	 * OK switches the panel to recording mode and starts a new take, after which mOutputFile
	 * refers to the new file. Cancel only closes the dialog.
	 */
	public void AlertDailogeBox()
	{


		AlertDialog.Builder alertDialog = new AlertDialog.Builder(NotepadActivity.this);

			// Setting Dialog Title
			alertDialog.setTitle(Html.fromHtml("<font size='8dp' >Alert !</font>"));

			// Setting Dialog Message
			alertDialog.setMessage("This will delete the previous recorded notes. Are you sure to continue ?");



			// Setting Positive "OK" Button
			alertDialog.setPositiveButton("OK",

					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							prepareforRecording();
							startRecording();
							dialog.cancel();


						}

					});

		alertDialog.setNegativeButton("Cancel",

				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}

				});
			alertDialog.show();



	}
	
	/**
	 * Reads the first stored note, builds a dated path, pushes the note to the Realtime Database
	 * and clears the local table, then navigates away. Navigation happens even when no note was
	 * found.
	 */
	public void DealerNotes() {

		ArrayList<NoteItem> contact_array_from_db = dbHandler.GetNOTES();
		System.out.println("contact_array_from_db====" + contact_array_from_db.size());

		if (contact_array_from_db.size() > 0) {
			System.out.println("runrunrun");
			String title = contact_array_from_db.get(0).getTitle();
			String notes = contact_array_from_db.get(0).getNotes();
			System.out.println("title==" + title);
			System.out.println("notes==" + notes);
			

			// Only the first dot-separated label of the host is kept as a path segment. For
			// example, "demo.x.y" becomes "demo".
			String myrray[] = khostname.split("\\.");
			String part1 = myrray[0];
			System.out.println("part1part1"+part1);
			// Two clocks are read. cdate (day-month-year) goes into the path, and startdate (full
			// timestamp) is stored inside the note.
			String stringDateFormat = "dd-MM-yyyy";
			DateFormat dateFormat = new SimpleDateFormat(stringDateFormat);
			Date date = new Date();
			String cdate = dateFormat.format(date);
			String stringDateFormat1 = "yyyy-MM-dd HH:mm:ss";
			DateFormat dateFormat1 = new SimpleDateFormat(stringDateFormat1);
			Date date1 = new Date();
			String startdate = dateFormat1.format(date1);
			Calendar calendar = Calendar.getInstance();
			// Builds NotesUpdated/<host label>/<year>/<English month
			// name>/<dd-MM-yyyy>/<employee_id>/<check-in id>. For host "demo.x", that gives
			// NotesUpdated/demo/<year>/<month>/<day>/... so each day's notes per employee and
			// check-in group together.
			final String STORAGE_PATH = "NotesUpdated"
					+ "/"+part1+"/"+calendar.get(Calendar.YEAR)
					+"/"+ calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
					+"/"+cdate
					+"/"+employee_id+ "/"+chekout_user_unique_id;
			System.out.println("STORAGE_PATH====" + STORAGE_PATH);
			// The status field is always "0" here. audioUrl is null unless an upload through
			// SaveFileFirebase finished first.
			NoteItem mi = new NoteItem(title,notes, type,
					ktyperecid, chekout_user_unique_id,
					"0",kuserid,
					audioUrl,
					startdate);

			
			try
			{
				// The Firebase SDK throws if persistence is enabled after the instance has been
				// used. The empty catch absorbs that on later saves in the same process, and the
				// first call makes queued writes survive offline.
				if (!FirebaseApp.getApps(NotepadActivity.this).isEmpty()) {
					
					System.out.println("FirebaseApp====");
					FirebaseDatabase.getInstance(firebase_database_url).setPersistenceEnabled(true);
					
				}
			}
			catch (Exception e) {
			}
			
		// Reuses the same database instance that persistence was enabled on, addressed by the URL
		// loaded in onCreate.
		mDatabase = FirebaseDatabase.getInstance(firebase_database_url).getReference(STORAGE_PATH);

			// Keeps your data in sync if the network connection goes down
			mDatabase.keepSynced(true);

			System.out.println("FireBaseDataBase");

			// push() makes a unique, time-ordered key on the client, so each save adds a new child
			// instead of overwriting earlier notes under the same path.
			String chekin_uploadId = mDatabase.push().getKey();
			System.out.println("chekin_uploadId==" + chekin_uploadId);
			// set a value and send the data to firebase
			mDatabase.child(chekin_uploadId).setValue(mi);
			
			// Clears the local copy right after queuing the upload, so reopening the screen starts
			// with empty fields.
			dbHandler.Delete_Notes();

		
		}
		
		// Only the value "1" opens the farmer after-check-in screen. Any other value, or no extra,
		// opens the general one.
		if(farmer_condition_check!=null)
		{
			if(farmer_condition_check.equals("1"))
			{
				Intent phnintent = new Intent(
						NotepadActivity.this, FarmerAftercheckinActivity.class);
				phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(phnintent);
				
			}
		else	
		{
			
				Intent phnintent = new Intent(
						NotepadActivity.this, AftercheckinActivity.class);
				phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(phnintent);
		}
		}

		else
		{
		
			Intent phnintent = new Intent(
					NotepadActivity.this, AftercheckinActivity.class);
			phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(phnintent);
	    }
	
	

	}

		/**
		 * Puts the file under a "Voice Recorder" folder on external storage. The timestamp
		 * includes milliseconds, so two recordings started in the same second still get distinct
		 * names.
		 */
		@SuppressLint("SimpleDateFormat")
		private File getOutputFile() {
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyyMMdd_HHmmssSSS", Locale.US);
			return new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/"
					+ "Voice Recorder"
					+ "/"
					+ "RECORDING_"
					+ dateFormat.format(new Date())
					+ ".mp3");
		}
		
	/**
	 * Asks the system speech recognizer for free-form text in the device locale. If no activity
	 * can handle the intent, a toast is shown instead of crashing.
	 */
	private void promptSpeechInput() {
		Intent intent = new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
				Locale.getDefault());
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
				getString(R.string.speech_prompt));
		try {
			startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
		} catch (ActivityNotFoundException a) {
			Toast.makeText(getApplicationContext(),
					getString(R.string.speech_not_supported),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Keeps only the top recognition result, and it replaces the whole notes text rather than
	 * appending to it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQ_CODE_SPEECH_INPUT: {
			if (resultCode == RESULT_OK && null != data) {

				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				edit_notes.setText(result.get(0));
			}
			break;
		}

		}
	}

	
	@Override
    public void onClick(View view) {

        // Before any recording, mOutputFile is null, so getAbsolutePath throws and the catch
        // starts recording directly. After a recording exists, the confirmation dialog is shown
        // first.
        if (view == imageViewRecord)
        {
        	
        	try
        	{
        		System.out.print("getAbsolutePathgetAbsolutePath====" + mOutputFile.getAbsolutePath());

        		if (mOutputFile.getAbsolutePath() != null)
        		{
        			AlertDailogeBox();
        		}
        		else
        		{
        			prepareforRecording();
        			startRecording();
        		}

        	} catch (Exception e)
        	{
        		prepareforRecording();
        		startRecording();
        	}


        } else if (view == imageViewStop) {
            prepareforStop();
            System.out.print("imageViewStop====");

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            stopRecording();
          
        } else if (view == imageViewPlay) {
            // Toggles on isPlaying. The flag is set before startPlaying, which clears it again if
            // prepare fails.
            if ((!isPlaying)&&(mOutputFile.getAbsolutePath() !=null))
            {
                isPlaying = true;
                startPlaying();
            }
            else
            {
            	 isPlaying = false;
                 stopPlaying();
            }
           
        }
    }

  
    
    /**
     * beginDelayedTransition animates the visibility swap. It shows the record image and the play
     * panel once a take exists.
     */
    private void prepareforStop() {

        TransitionManager.beginDelayedTransition(linearLayoutRecorder);
        imageViewRecord.setVisibility(View.VISIBLE);
        imageViewStop.setVisibility(View.GONE);

        linearLayoutPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the play panel during recording, so playback cannot start on a file that is still
     * being written.
     */
    private void prepareforRecording() {
        TransitionManager.beginDelayedTransition(linearLayoutRecorder);
        imageViewRecord.setVisibility(View.GONE);
        imageViewStop.setVisibility(View.VISIBLE);

        linearLayoutPlay.setVisibility(View.GONE);
    }

    /**
     * mPlayer may be null here, for example when startRecording calls this with nothing playing,
     * so release sits in a try. The seekUpdation loop keeps running, but with a null player it
     * only reschedules.
     */
    private void stopPlaying() {
        try
        {
            mPlayer.release();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        mPlayer = null;
        //showing the play button
        imageViewPlay.setImageResource(R.drawable.ic_play);
        chronometer.stop();
    }

    /**
     * Sets up MediaRecorder in its required order: audio source, output format, encoder, then
     * output file before prepare. It records MPEG-4 with HE-AAC at 48000 bps and a 16 kHz sample
     * rate.
     */
    private void startRecording() {

        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
        mRecorder.setAudioEncodingBitRate(48000);

        mRecorder.setAudioSamplingRate(16000);
        
        mOutputFile = getOutputFile();
        // Creates the "Voice Recorder" folder on first use, and the recorder needs it to open the
        // file.
        mOutputFile.getParentFile().mkdirs();
        
        mRecorder.setOutputFile(mOutputFile.getAbsolutePath());

        try
        {
            mRecorder.prepare();
            mRecorder.start();
            // Resets playback state so the new take plays from the start, and releases any player
            // still holding the previous file.
            lastProgress = 0;
            seekBar.setProgress(0);
            stopPlaying();
            //starting the chronometer
            chronometer.setBase(SystemClock.elapsedRealtime());
            System.out.println("SystemClock===" + SystemClock.elapsedRealtime());
            chronometer.start();

            // Caps a take at about five minutes. reverseTimer's onFinish stops the recording on
            // its own.
            reverseTimer(300);
            Log.d("Voice Recorder", "started recording to " + mOutputFile.getAbsolutePath());
        } catch (IOException e) {
            // The recorder is released and nulled, so a later stopRecording hits its catch instead
            // of touching a dead recorder.
            Log.e("Voice Recorder", "prepare() failed " + e.getMessage());
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * MediaRecorder.stop throws if no audio was captured or the recorder is null. The catch covers
     * both cases, and the toast and icon change after the try run either way.
     */
    private void stopRecording() {
        try
        {
            mRecorder.stop();
            mRecorder.release();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        mRecorder = null;
        //stopping the chronometer
        chronometer.stop();
        // Resetting the base makes the next start count from 00:00 rather than from the end of
        // this take.
        chronometer.setBase(SystemClock.elapsedRealtime());

        Toast.makeText(this, "Recording saved successfully.", Toast.LENGTH_SHORT).show();

        image_view_start_record.setBackgroundResource(R.drawable.ic_mic_color_red);

    }

    /**
     * Releases any earlier player before creating a new one on mOutputFile. If prepare fails,
     * state is reset and the method returns before the seek bar or chronometer are touched.
     */
    private void startPlaying() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        try {
        	 System.out.print("getAbsolutePath"+mOutputFile.getAbsolutePath());
            mPlayer.setDataSource(mOutputFile.getAbsolutePath());
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
            mPlayer.release();
            mPlayer = null;
            isPlaying = false;
            return;
        }

        //making the imageview pause button
        imageViewPlay.setImageResource(R.drawable.ic_pause);
        // A position at or past the end restarts playback. For example, a clip paused at 12000 ms
        // of 12000 ms restarts from 0.
        if (lastProgress >= mPlayer.getDuration()) {
            lastProgress = 0;
        }
        seekBar.setProgress(lastProgress);
        mPlayer.seekTo(lastProgress);
        // The maximum is the duration in milliseconds, so seek bar progress and player position
        // use the same unit.
        seekBar.setMax(mPlayer.getDuration());
        // Starts the 100 ms polling loop, or keeps the one already running, because seekUpdation
        // removes the pending post before reposting.
        seekUpdation();
        chronometer.start();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                imageViewPlay.setImageResource(R.drawable.ic_play);
                isPlaying = false;
                chronometer.stop();
                countDownTimer.cancel();

            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check ignores the progress updates that seekUpdation makes, so only
                // drags seek the player. Setting the base to now minus the position makes the
                // chronometer match. For example, 4000 ms gives 00:04.
                if (mPlayer != null && fromUser) {
                    mPlayer.seekTo(progress);
                    chronometer.setBase(SystemClock.elapsedRealtime() - mPlayer.getCurrentPosition());
                    lastProgress = progress;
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
     * Reposts itself every 100 ms through runnable, so once started it keeps running until the
     * screen is destroyed. While mPlayer is null it only reschedules.
     */
    private void seekUpdation() {
        if (mPlayer != null) {
            int mCurrentPosition = mPlayer.getCurrentPosition();
            seekBar.setProgress(mCurrentPosition);
            lastProgress = mCurrentPosition;
        }
        // Removing the pending post first keeps a single loop running even when startPlaying calls
        // this again.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 100);
       
    }


    /**
     * Runs for the given seconds plus one, ticking each second. With 300 the timer lasts 301000
     * ms. A tick with 125400 ms left gives 125 s, which is 2 min 5 s, shown as "02:05".
     */
    public void reverseTimer(int durationTimer) {
        countDownTimer = new CountDownTimer(durationTimer * 1000 +1000,1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                mTimerTextView.setText("" + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            // Ends a recording that reached the limit, with the same UI change and stop as the
            // stop button.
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
     * Uploads the current recording to the configured bucket under Renvonor/audio, keyed by file name.
     * The progress dialog closes only from a success callback or the no-file branch.
     */
    public void SaveFileFirebase() {
        prgDialog.show();

        Uri uriAudio;
        if (mOutputFile.getAbsolutePath() != null) {
            uriAudio = Uri.parse("file://" + mOutputFile.getAbsolutePath());
            System.out.println("uriAudio==" + uriAudio);
            FirebaseStorage storage = FirebaseStorage.getInstance();

            StorageReference storageRef = storage
                    .getReferenceFromUrl(firebase_storage_url != null ? firebase_storage_url : "gs://YOUR_PROJECT_ID.appspot.com");

            final StorageReference audioRef = storageRef.child("Renvonor/audio").child(
                    uriAudio.getLastPathSegment());

            // The upload runs asynchronously. Only after it succeeds is the download URL fetched
            // and stored in audioUrl, and then DealerNotes sends the note with that URL.
            UploadTask uploadTask = audioRef
                    .putFile(uriAudio);
            // Register an observer for when the upload succeeds
            uploadTask
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {

                        public void onSuccess(UploadTask.TaskSnapshot audioSnapshot) {
                            // When the audio has successfully uploaded, we get
                            // its download URL
                            System.out.println("audioSnapshot==" + audioSnapshot);
                            audioRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {

                                @Override
                                public void onSuccess(Uri uri) {
                                    audioUrl = uri.toString();
                                    System.out.println("Storedpathis======" + audioUrl);
                                    System.out.println("audioUrl2222==" + audioUrl);

                                    DealerNotes();
                                    prgDialog.cancel();
                                }
                            });
                        }
                    });

        } else {
            DealerNotes();
            prgDialog.cancel();

        }
    }


    @Override
	public void onBackPressed() {
        // Replaces the default back behavior with a confirmation, so the screen never finishes
        // silently with unsaved text.
        Showdailog();

	}

    @Override
    protected void onDestroy() {
        // The countdown is cancelled first, so its onFinish cannot call stopRecording on a
        // recorder released below.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mRecorder != null) {
            try {
                // stop() throws if nothing was recorded yet. The exception is logged, and release
                // still runs so the microphone is freed.
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Ends the seekUpdation loop, which would otherwise keep reposting after the screen is
        // gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * setCancelable(false) forces a choice between the two buttons. Ok navigates with the same
     * farmer rule as DealerNotes but saves nothing, so typed text is discarded.
     */
    public void Showdailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NotepadActivity.this);
        builder.setMessage("Notes have not been saved, do you want to go back?")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if(farmer_condition_check!=null)
                        {
                            if(farmer_condition_check.equals("1"))
                            {
                                Intent phnintent = new Intent(
                                        NotepadActivity.this, FarmerAftercheckinActivity.class);
                                phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(phnintent);

                            }
                            else
                            {

                                Intent phnintent = new Intent(
                                        NotepadActivity.this, AftercheckinActivity.class);
                                phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(phnintent);
                            }
                        }

                        else
                        {

                            Intent phnintent = new Intent(
                                    NotepadActivity.this, AftercheckinActivity.class);
                            phnintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phnintent);
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    

}
