// Stand-in for Firebase Realtime Database: one local catalogue (catalogue.json in the book server folder) answers every instance and URL.
package com.google.firebase.database;

import java.util.Collections;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The URL names no server here: every database is the local catalogue. */
    public static FirebaseDatabase getInstance(String url) {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
