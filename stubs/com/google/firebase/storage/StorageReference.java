// Stand-in for Firebase Storage's StorageReference: a path inside the local book server folder.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the named file of the book server folder to destinationFile. */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(path, destinationFile);
    }
}
