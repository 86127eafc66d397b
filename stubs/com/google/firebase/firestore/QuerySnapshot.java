/*
 * Stand-in for Cloud Firestore's QuerySnapshot: the documents a query found, mapped to objects
 * field by field, each field taking the value of the document key of the same name.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {

    private static final Gson GSON = new Gson();
    private final List<Map<String, Object>> documents;

    QuerySnapshot(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (Map<String, Object> document : documents) {
            objects.add(GSON.fromJson(GSON.toJsonTree(document), clazz));
        }
        return objects;
    }
}
