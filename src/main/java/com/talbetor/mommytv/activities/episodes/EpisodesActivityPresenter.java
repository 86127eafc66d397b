/*
 * Loads a cartoon and its episodes from Firestore for the episodes screen and shows progress while
 * each query runs. getEpisodes reads the episodes subcollection under getCartoons/<id>, and
 * getCartoon queries getCartoons for documents whose id field equals the given id. Each result is
 * mapped to model objects and handed to the view.
 */
package com.talbetor.mommytv.activities.episodes;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.BasePresenter;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.models.generals.Episode;

import java.util.ArrayList;

public class EpisodesActivityPresenter extends BasePresenter<EpisodesActivityContract.View> implements EpisodesActivityContract.Presenter {
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Override
    public void getEpisodes(String cartoonId) {
        getView().showProgress();
        // On failure both listeners run: the failure listener hides progress and shows an info
        // dialog, then the complete listener hides progress again. onError is reached only when
        // the task was cancelled.
        db.collection("getCartoons/" + cartoonId + "/episodes").get()
                .addOnFailureListener(e -> {
                    getView().hideProgress();
                    getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_cartoon), MyApplication.getInstance().getString(R.string.oppss));
                }).addOnCompleteListener(task -> {
            getView().hideProgress();
            if (task.isSuccessful()) {
                // toObjects maps each document to an Episode in query order, so an empty
                // subcollection yields an empty list.
                ArrayList<Episode> list = (ArrayList<Episode>) task.getResult().toObjects(Episode.class);
                getView().onEpisodesFetched(list);
            } else if (task.isCanceled())
                getView().onError("" + task.getException());
        });
    }

    @Override
    public void getCartoon(String cartoonId) {
        getView().showProgress();
        // Matches on a stored id field rather than on the document key, so zero or several
        // documents can come back.
        db.collection("getCartoons")
                .whereEqualTo("id", cartoonId)
                .get()
                .addOnFailureListener(e -> {
                    getView().hideProgress();
                    getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_cartoon), MyApplication.getInstance().getString(R.string.oppss));
                }).addOnCompleteListener(task -> {
            getView().hideProgress();
            if (task.isSuccessful()) {
                ArrayList<Cartoon> list = (ArrayList<Cartoon>) task.getResult().toObjects(Cartoon.class);
                getView().onCartoonFetched(list);
            } else if (task.isCanceled())
                getView().onError("" + task.getException());
        });
    }
}
