/*
 * Holds a notification channel id, the Firebase Cloud Messaging send URL and its scope array.
 */
package com.renvonor;

public interface AllConstants {

    public String CHANNEL_ID = "1000";
    String MESSAGING_SCOPE = "https://www.googleapis.com/auth/firebase.messaging";

    String NOTIFICATION_URL = "https://fcm.googleapis.com/v1/projects/YOUR_PROJECT_ID/messages:send";

    String[] SCOPES = {MESSAGING_SCOPE};
}
