/*
 * Stores a requested cartoon name as a new document in the Firestore collection addCartoon and
 * reports the outcome to the attached view.
 */
package com.talbetor.mommytv.activities.cartoonRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talbetor.mommytv.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CartoonRequestActivityPresenter extends BasePresenter<CartoonRequestActivityContract.View> implements CartoonRequestActivityContract.Presenter {
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    public void sendCartoon(String cartoonName) {
        Map<String, Object> toSend = new HashMap<>();
        toSend.put("name", cartoonName);
        // add creates a document with an automatically assigned id that holds a single name field.
        // Success calls showToastMessage, and failure passes the exception message to onError.
        db.collection("addCartoon")
                .add(toSend)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        getView().showToastMessage();
                    }
                }).addOnFailureListener(e -> getView().onError(e.getMessage()));
    }
}
