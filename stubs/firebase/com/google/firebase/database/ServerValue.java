// Stand-in for firebase-database's ServerValue (stubs/firebase): the placeholder that the backend stand-in
// replaces with its time in ms when it is written (FIREBASE-PROTOCOL.md).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
