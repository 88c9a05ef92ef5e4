// Stand-in for firebase-storage's UploadTask (stubs/firebase): an upload to the backend stand-in over the
// protocol in FIREBASE-PROTOCOL.md, run on the stand-ins' background thread. It is a Task of its
// TaskSnapshot (completed through the served TaskCompletionSource on the main looper); progress listeners
// hear once, with all bytes sent, just before it succeeds. Adding a listener returns this task, so the
// app's chains can add a progress listener last.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.standin.Wire;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final TaskCompletionSource<TaskSnapshot> tcs = new TaskCompletionSource<>();
    private final Task<TaskSnapshot> task = tcs.getTask();
    private final List<OnProgressListener<? super TaskSnapshot>> progress = new CopyOnWriteArrayList<>();

    /** How far an upload has come. */
    public class TaskSnapshot {
        private final long sent;
        private final long total;

        TaskSnapshot(long sent, long total) {
            this.sent = sent;
            this.total = total;
        }

        public long getBytesTransferred() {
            return sent;
        }

        public long getTotalByteCount() {
            return total;
        }
    }

    UploadTask(StorageReference ref, Wire.Work<byte[]> bytes) {
        Wire.run(() -> {
            byte[] b = bytes.call();
            ref.upload(b);
            return (long) b.length;
        }, (sent, error) -> {
            if (error != null) {
                tcs.setException(new FirebaseException("Upload failed: " + error.getMessage(), error));
                return;
            }
            TaskSnapshot done = new TaskSnapshot(sent, sent);
            // Progress listeners hear only this one call, with bytes sent equal to the total, and
            // only when the upload succeeds; a failed upload gives them nothing. The real
            // UploadTask reports progress repeatedly while the bytes are being sent.
            for (OnProgressListener<? super TaskSnapshot> l : progress) {
                l.onProgress(done);
            }
            tcs.setResult(done);
        });
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progress.add(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }
}
