// Stand-in for firebase-storage's OnProgressListener (stubs/firebase): told how much of an upload to the
// backend stand-in (FIREBASE-PROTOCOL.md) is done.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
