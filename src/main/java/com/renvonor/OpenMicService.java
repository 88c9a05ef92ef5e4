/*
 * A background service that listens for one spoken phrase and, if it is "open" followed by a word,
 * launches installed apps whose label equals that word. Each start command builds a fresh
 * SpeechRecognizer with this service as its listener and starts free-form listening. Only
 * onResults acts on what is heard; the other recognition callbacks do nothing, and onDestroy
 * releases the recognizer.
 */
package com.renvonor;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class OpenMicService extends Service implements RecognitionListener {

    private SpeechRecognizer speechRecognizer;
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 1234;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "start mic Service.", Toast.LENGTH_SHORT).show();
        // Every start command destroys the previous recognizer and creates a new one.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        // The application context is used so the recognizer is not bound to any one activity.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.getApplicationContext());
        speechRecognizer.setRecognitionListener(this);
        Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getClass().getPackage().getName());

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        speechRecognizer.startListening(recognizerIntent);
        // If the system kills the service, it restarts it and redelivers the last intent, which
        // sets up a new recognizer and listens again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int i) {


    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches == null || matches.isEmpty()) {
            return;
        }
        // Only the top-ranked match is used.
        String wordStr = matches.get(0);

        System.out.println("wordStr===" + wordStr);
        String[] parts = wordStr.split(" ");
        String firstwordStr = parts[0]; // open
        String secondwordStr = parts.length > 1 ? parts[1] : null;
        // The check is case-sensitive on "open", so a result beginning "Open" does nothing, and
        // only the second word is kept: "open google maps" searches for an app labelled "google".
        if (firstwordStr.equals("open") && secondwordStr != null) {
            final PackageManager pm = getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            for (int j = 0; j < packages.size(); ++j) {
                PackageInfo packageInfo = packages.get(j);
                String appname = packageInfo.applicationInfo.loadLabel(pm).toString();
                final String packagename = packageInfo.packageName;

                // Labels are compared whole and ignoring case, so an app is found only when its
                // label is that single word; every matching app that has a launch intent is
                // started.
                if (appname.toLowerCase().trim().toLowerCase().equals(secondwordStr.trim().toLowerCase())) {
                    Intent i = getPackageManager().getLaunchIntentForPackage(packagename);
                    if (i != null) {
                        try {
                            startActivity(i);
                        } catch (Exception e) {

                        }
                    }
                }
            }

        }

    }

    @Override
    public void onPartialResults(Bundle bundle) {

    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }

}
