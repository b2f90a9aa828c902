// Stand-in helper for the Realtime Database and Storage stand-ins: the local folder (system property bookserver.dir) that serves as the e-book library's server.
package com.google.firebase;

import java.io.File;
import java.io.FileNotFoundException;

public final class BookServerFolder {
    public static final String PROPERTY = "bookserver.dir";

    private BookServerFolder() {
    }

    /** The file at the given path inside the folder; fails when the setting is missing. */
    public static File file(String path) throws FileNotFoundException {
        String folder = System.getProperty(PROPERTY);
        if (folder == null || folder.isEmpty()) {
            throw new FileNotFoundException("The system property " + PROPERTY + " names no book server folder.");
        }
        return new File(folder, path);
    }
}
