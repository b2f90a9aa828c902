// Stand-in for Firebase Realtime Database's DataSnapshot: a node of the local catalogue, mapped onto classes by property name with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The child nodes in catalogue order; an array's null entries are left out, as Firebase leaves them out. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    children.add(new DataSnapshot(entry.getValue()));
                }
            }
        } else if (value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (!element.isJsonNull()) {
                    children.add(new DataSnapshot(element));
                }
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson fills fields by their names, not through setters or PropertyName annotations as
        // Firebase does.
        return new Gson().fromJson(value, valueType);
    }

    static JsonElement childOf(JsonElement node, String key) {
        if (node == null) {
            return null;
        }
        if (node.isJsonObject()) {
            return node.getAsJsonObject().get(key);
        }
        if (node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            try {
                int index = Integer.parseInt(key);
                return index >= 0 && index < array.size() ? array.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
