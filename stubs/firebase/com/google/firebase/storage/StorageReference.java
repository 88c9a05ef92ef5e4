// Stand-in for firebase-storage's StorageReference (stubs/firebase), talking to the backend stand-in over the
// protocol in FIREBASE-PROTOCOL.md: an upload PUTs the bytes to `{base}/storage/{bucket}/{path}`, which is
// then the download URL; delete is a DELETE there.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.standin.Wire;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String seg : pathString.split("/")) {
            if (!seg.isEmpty()) {
                p.append(p.length() == 0 ? "" : "/").append(seg);
            }
        }
        return new StorageReference(bucket, p.toString());
    }

    private String url() throws IOException {
        return Wire.url("/storage/" + Wire.encode(bucket) + "/" + Wire.encodePath(path));
    }

    public UploadTask putBytes(byte[] bytes) {
        byte[] copy = bytes.clone();
        return new UploadTask(this, () -> copy);
    }

    /** Uploads a file: Uri (read when the upload runs). */
    public UploadTask putFile(Uri uri) {
        File file = new File(uri.getPath());
        return new UploadTask(this, () -> Files.readAllBytes(file.toPath()));
    }

    void upload(byte[] bytes) throws IOException {
        Wire.Reply r = Wire.send("PUT", url(), bytes, "application/octet-stream");
        if (!r.ok()) {
            throw new IOException("Upload to " + path + " failed: HTTP " + r.code + " " + r.text());
        }
    }

    /** The download URL, once the backend stand-in confirms that the file is there. */
    public Task<Uri> getDownloadUrl() {
        return Wire.task(() -> {
            String url = url();
            Wire.call("GET", url + "?meta", null);
            return Uri.parse(url);
        }, e -> new FirebaseException("Object does not exist at location: " + path, e));
    }

    public Task<Void> delete() {
        return Wire.task(() -> {
            Wire.call("DELETE", url(), null);
            return null;
        }, e -> new FirebaseException(e.getMessage(), e));
    }
}
