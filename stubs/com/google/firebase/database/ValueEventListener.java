// Stand-in for the Firebase Realtime Database value listener (the database is a small local replacement).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
