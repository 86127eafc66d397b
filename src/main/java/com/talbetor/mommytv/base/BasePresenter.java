package com.talbetor.mommytv.base;

import android.text.TextUtils;

/**
 * Base of every presenter: holds the attached view from attachView until detachView.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {

    private V view;

    @Override
    public boolean isEmpty(String txt) {
        return TextUtils.isEmpty(txt);
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
