// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not on any registry;
// it plays through the YouTube app, which these machines lack). Plain: the activity that hosts a
// YouTubePlayerView is an ordinary Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
