// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not on any registry;
// it plays through the YouTube app, which these machines lack). Plain: an empty view in the layout.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
