// Stand-in for Firebase Realtime Database's DatabaseReference: get() reads the node from catalogue.json in the book server folder.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.BookServerFolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    static final String CATALOGUE = "catalogue.json";

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(childPath);
    }

    /** Succeeds with the node's snapshot; a missing catalogue or node ends in the failure listeners. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        // Reads and parses on the calling thread, so the task is complete on return, unlike the
        // real asynchronous get().
        try (Reader reader = new InputStreamReader(Files.newInputStream(BookServerFolder.file(CATALOGUE).toPath()), StandardCharsets.UTF_8)) {
            JsonElement node = JsonParser.parseReader(reader);
            for (String segment : path) {
                node = DataSnapshot.childOf(node, segment);
            }
            // The real client succeeds here with a null-valued snapshot.
            if (node == null || node.isJsonNull()) {
                source.setException(new FileNotFoundException("No data at /" + String.join("/", path)));
            } else {
                source.setResult(new DataSnapshot(node));
            }
        } catch (IOException | JsonParseException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
