/*
 * Shows a screen holding a YouTube player view and a WebView. onCreate loads two web addresses
 * into the WebView, and the player callbacks cue one video or report an initialization failure.
 */
package com.renvonor;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YouTubeActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_layout);

        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        WebView myWebView = (WebView) findViewById(R.id.webview);
        myWebView.loadUrl("https://www.youtube.com/watch?v=qxlhAHg_Tio");
        myWebView.loadUrl ("https://www.fieldapp.example/tmp/");
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // wasRestored is true when the player returns with its earlier state, so cueing again
        // would reset its position; cueVideo loads without starting playback.
        if (!wasRestored) {
            player.cueVideo("qxlhAHg_Tio");
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Recoverable errors show the library's own dialog, tagged with RECOVERY_REQUEST; any
        // other failure shows a long toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String error = "error";

            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the view looked up in onCreate, so it is null before onCreate has run.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }
}
