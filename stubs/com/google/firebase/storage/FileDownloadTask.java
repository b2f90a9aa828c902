// Stand-in for Firebase Storage's FileDownloadTask: copies a file of the book server folder on the main thread, reporting progress, then success or failure.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.BookServerFolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a Task here: the real FileDownloadTask extends StorageTask, itself a Task, with
 * continuation, pause and cancel methods.
 */
public class FileDownloadTask {
    private static final int CHUNK = 8 * 1024;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private TaskSnapshot result;
    private Exception failure;

    FileDownloadTask(String path, File destinationFile) {
        mainThread.post(() -> download(path, destinationFile));
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (result != null) {
            mainThread.post(() -> listener.onSuccess(result));
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            mainThread.post(() -> listener.onFailure(failure));
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    private void download(String path, File destinationFile) {
        try {
            File source = BookServerFolder.file(path);
            if (path.isEmpty() || !source.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            long total = source.length();
            long transferred = 0;
            byte[] buffer = new byte[CHUNK];
            try (InputStream in = Files.newInputStream(source.toPath());
                 OutputStream out = new FileOutputStream(destinationFile)) {
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    transferred += read;
                    TaskSnapshot progress = new TaskSnapshot(transferred, total);
                    for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                        listener.onProgress(progress);
                    }
                }
            }
            result = new TaskSnapshot(transferred, total);
            for (OnSuccessListener<? super TaskSnapshot> listener : successListeners) {
                listener.onSuccess(result);
            }
        } catch (IOException e) {
            // Listeners get the raw IOException; the real task reports a StorageException, such as
            // object-not-found for a missing file.
            failure = e;
            for (OnFailureListener listener : failureListeners) {
                listener.onFailure(e);
            }
        }
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
