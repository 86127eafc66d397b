/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here
 * serves: a small in-memory document store with the calls that the app makes. At first use it
 * loads the documents of the JSON file named by the system property "firestore.data", if set:
 * an object whose keys are collection paths and whose values are arrays of documents.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Collection path to its documents, by document id, in the order they were stored. */
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String file = System.getProperty("firestore.data");
            if (file != null) {
                instance.load(file);
            }
        }
        return instance;
    }

    private void load(String file) {
        try (Reader reader = new FileReader(file)) {
            Map<String, List<Map<String, Object>>> data = new Gson().fromJson(reader,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            for (Map.Entry<String, List<Map<String, Object>>> collection : data.entrySet()) {
                for (Map<String, Object> document : collection.getValue()) {
                    store(collection.getKey(), document);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read firestore.data " + file, e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized String store(String path, Map<String, Object> document) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        documents(path).put(id, new LinkedHashMap<>(document));
        return id;
    }

    synchronized Map<String, Map<String, Object>> documents(String path) {
        Map<String, Map<String, Object>> documents = collections.get(path);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(path, documents);
        }
        return documents;
    }
}
