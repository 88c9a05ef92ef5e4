// Stand-in for firebase-inappmessaging's FirebaseInAppMessagingClickListener (stubs/firebase): in-app
// messaging is plain here and shows no messages, so nothing calls this listener.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage inAppMessage, Action action);
}
