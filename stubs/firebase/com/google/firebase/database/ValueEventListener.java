// Stand-in for firebase-database's ValueEventListener (stubs/firebase): the callbacks of a value listener;
// DatabaseReference fires them with what the backend stand-in holds (FIREBASE-PROTOCOL.md).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
