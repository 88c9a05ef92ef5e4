package com.renvonor.utils;

import android.content.Context;

/** How long ago a chat message was sent, in words, for the message rows. */
public class UserLastSeenTime {

    private static final long SECOND = 1000, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /** The time (ms, or s when given in seconds) as "just now", "5 minutes ago", "yesterday"...; null if unknown. */
    public String getMessageTimeAgo(long time, Context context) {
        if (time < 1000000000000L) {
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }
        long diff = now - time;
        if (diff < MINUTE) {
            return "just now";
        } else if (diff < 2 * MINUTE) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE) {
            return diff / MINUTE + " minutes ago";
        } else if (diff < 2 * HOUR) {
            return "an hour ago";
        } else if (diff < 24 * HOUR) {
            return diff / HOUR + " hours ago";
        } else if (diff < 48 * HOUR) {
            return "yesterday";
        }
        return diff / DAY + " days ago";
    }
}
