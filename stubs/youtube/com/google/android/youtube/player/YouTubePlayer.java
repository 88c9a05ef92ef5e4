// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not on any registry;
// it plays through the YouTube app, which these machines lack). Plain: the player the app cues
// videos on, and the callbacks that hand it over.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
