/*
 * Fetches home-screen data from Firestore and hands it to the attached view: languages,
 * categories, cartoons for a language plus cartoons marked universal, and cartoons filtered by
 * language and category. Each request attaches a failure listener that hides progress and shows a
 * localized info dialog. It also attaches a completion listener that maps documents to model
 * objects and calls the matching view callback. Every listener goes through getView(), and
 * HomeActivity attaches itself before calling any request. Cartoon queries lowercase the language
 * code before matching.
 */
package com.talbetor.mommytv.activities.home;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talbetor.mommytv.R;
import com.talbetor.mommytv.base.BasePresenter;
import com.talbetor.mommytv.base.MyApplication;
import com.talbetor.mommytv.models.generals.Cartoon;
import com.talbetor.mommytv.models.generals.Language;
import com.talbetor.mommytv.models.responses.CategoriesResponse;

import java.util.ArrayList;

public class HomeActivityPresenter extends BasePresenter<HomeActivityContract.View> implements HomeActivityContract.Presenter {
    private static final String TAG = "";

    FirebaseFirestore db;

    public HomeActivityPresenter() {
        // One Firestore instance serves all queries of this presenter.
        this.db = FirebaseFirestore.getInstance();
    }

    @Override
    public void getLanguages() {
        // A failed task triggers both listeners, so a failure shows the dialog from the failure
        // listener and then only logs in the completion listener's else branch.
        db.collection("getLanguages").get().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                getView().hideProgress();
                getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_lang), MyApplication.getInstance().getString(R.string.oppss));
            }
        }).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ArrayList<Language> languageResponse = (ArrayList<Language>) task.getResult().toObjects(Language.class);
                getView().onLangFetched(languageResponse);
            } else {
                Log.w("", "Error getting documents.", task.getException());

            }
        });
    }

    @Override
    public void getCategories() {
        // Reads the "getCategories-new" collection; on failure both the dialog and onError run,
        // because the completion listener fires for failed tasks too.
        db.collection("getCategories-new").get().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                getView().hideProgress();
                getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_categories), MyApplication.getInstance().getString(R.string.oppss));
            }
        }).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ArrayList<CategoriesResponse> categoryResponses = (ArrayList<CategoriesResponse>) task.getResult().toObjects(CategoriesResponse.class);
                getView().onCategoriesFetched(categoryResponses);
            } else {
                getView().onError("" + task.getException());
            }
        });
    }

    @Override
    public void getCartoons(String lang) {
        // Progress is shown once, but both queries below hide it, so it disappears when the first
        // of the two finishes.
        getView().showProgress();
        // The code is lowercased before matching, e.g. "TR" queries language "tr", and at most 10
        // documents come back.
        db.collection("getCartoons")
                .limit(10)
                .whereEqualTo("language", lang.toLowerCase())
                .get().addOnFailureListener(e -> {
                    getView().hideProgress();
                    getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_cartoon), MyApplication.getInstance().getString(R.string.oppss));
                }).addOnCompleteListener(task -> {
                    getView().hideProgress();
                    if (task.isSuccessful()) {
                        ArrayList<Cartoon> getCartoonsResponses = (ArrayList<Cartoon>) task.getResult().toObjects(Cartoon.class);
                        getView().onCartoonsFetched(getCartoonsResponses, false);
                    } else {
                        getView().onError("" + task.getException());
                    }
                });
        // Cartoons shown for every language
        db.collection("getCartoons")
                .whereEqualTo("universal", true)
                .limit(10)
                .get().addOnFailureListener(e -> {
                    getView().hideProgress();
                    getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_cartoon), MyApplication.getInstance().getString(R.string.oppss));
                }).addOnCompleteListener(task -> {
                    getView().hideProgress();
                    if (task.isSuccessful()) {
                        ArrayList<Cartoon> getCartoonsResponses = (ArrayList<Cartoon>) task.getResult().toObjects(Cartoon.class);
                        getView().onCartoonsFetched(getCartoonsResponses, false);
                    } else {
                        getView().onError("" + task.getException());
                    }
                });
    }

    @Override
    public void getCartoonsWithCategory(String lang, String category) {
        getView().showProgress();
        // No limit here, and passing true makes the view clear the grid before showing this
        // category's cartoons.
        db.collection("getCartoons").whereEqualTo("language", lang.toLowerCase())
                .whereEqualTo("category", category)
                .get().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                getView().hideProgress();
                getView().showInfoDialog(MyApplication.getInstance().getString(R.string.couldnt_cartoon), MyApplication.getInstance().getString(R.string.oppss));
            }
        }).addOnCompleteListener(task -> {
            getView().hideProgress();
            if (task.isSuccessful()) {
                ArrayList<Cartoon> getCartoonsResponses = (ArrayList<Cartoon>) task.getResult().toObjects(Cartoon.class);
                getView().onCartoonsFetched(getCartoonsResponses, true);
            } else {
                getView().onError("" + task.getException());
            }
        });

    }
}
