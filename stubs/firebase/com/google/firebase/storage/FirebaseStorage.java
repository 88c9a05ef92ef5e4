// Stand-in for firebase-storage's FirebaseStorage (stubs/firebase), talking to the backend stand-in over the
// protocol in FIREBASE-PROTOCOL.md: a bucket is named by its host (`default` when the app names none); files
// live at `{base}/storage/{bucket}/{path}`, which is also their download URL.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.util.List;

public class FirebaseStorage {
    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    /** The bucket of the default FirebaseApp, or `default` when there is none or it names no bucket. */
    public static FirebaseStorage getInstance() {
        try {
            return getInstance(FirebaseApp.getInstance());
        } catch (IllegalStateException noDefaultApp) {
            return new FirebaseStorage("default");
        }
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        String b = app.getOptions().getStorageBucket();
        return new FirebaseStorage(b == null || b.isEmpty() ? "default" : b.replaceFirst("^gs://", "").replaceAll("/+$", ""));
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url.replaceFirst("^gs://", "").replaceAll("/+$", ""));
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }

    /** A reference from `gs://bucket/path`, from a download URL of the backend stand-in
     *  (`http://host/storage/bucket/path`) or from a Firebase download URL (`.../v0/b/bucket/o/path`). */
    public StorageReference getReferenceFromUrl(String url) {
        Uri u = Uri.parse(url);
        List<String> seg = u.getPathSegments();
        if ("gs".equals(u.getScheme()) && u.getHost() != null) {
            return new StorageReference(u.getHost(), "").child(String.join("/", seg));
        }
        if (("http".equals(u.getScheme()) || "https".equals(u.getScheme())) && seg.size() >= 2) {
            if (seg.get(0).equals("storage")) {
                return new StorageReference(seg.get(1), "").child(String.join("/", seg.subList(2, seg.size())));
            }
            if (seg.size() >= 4 && seg.get(0).equals("v0") && seg.get(1).equals("b") && seg.get(3).equals("o")) {
                return new StorageReference(seg.get(2), "").child(String.join("/", seg.subList(4, seg.size())));
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + url);
    }
}
