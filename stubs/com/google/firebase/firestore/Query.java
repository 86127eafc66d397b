/*
 * Stand-in for Cloud Firestore's Query: equality filters (all must match) and a limit, applied to
 * the in-memory store of FirebaseFirestore when get() runs.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final Map<String, Object> filters;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, Map<String, Object> filters, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        more.put(field, value);
        return new Query(firestore, path, more, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, filters, limit);
    }

    /**
     * A completed task: as with Firestore, its listeners run on the main thread.
     */
    public Task<QuerySnapshot> get() {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> document : firestore.documents(path).values()) {
            if (found.size() == limit) {
                break;
            }
            if (matches(document)) {
                found.add(document);
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(Map<String, Object> document) {
        for (Map.Entry<String, Object> filter : filters.entrySet()) {
            if (!document.containsKey(filter.getKey()) || !Objects.equals(document.get(filter.getKey()), filter.getValue())) {
                return false;
            }
        }
        return true;
    }
}
