// Stand-in for firebase-database's OnDisconnect (stubs/firebase): a plain no-op, as FIREBASE-PROTOCOL.md says;
// nothing is recorded and the task is complete.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {
    OnDisconnect() {
    }

    public Task<Void> setValue(Object value) {
        return Tasks.forResult(null);
    }
}
