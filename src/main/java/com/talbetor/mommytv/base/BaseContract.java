/*
 * Presenter–view contract: a presenter is typed to a view V that it handles through attachView,
 * getView and detachView, and views offer error, progress and dialog feedback.
 */
package com.talbetor.mommytv.base;

public interface BaseContract{

    interface Presenter<V extends View> {
        boolean isEmpty(String txt);
        void attachView(V view);
        V getView();
        void detachView();

    }

    interface View {
        void onError(String error);
        void onError(int isError);
        void showProgress();

        void hideProgress();

        void showInfoDialog(String content, String title);
        void showRemoveAdsDialog();

    }

}
