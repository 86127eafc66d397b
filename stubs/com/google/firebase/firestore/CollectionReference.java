/*
 * Stand-in for Cloud Firestore's CollectionReference: a query over every document of a collection
 * path, and add() to store a new document under a generated id.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new LinkedHashMap<>(), -1);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        return Tasks.forResult(new DocumentReference(firestore.store(path, data)));
    }
}
