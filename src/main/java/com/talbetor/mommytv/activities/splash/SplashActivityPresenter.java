/*
 * Presenter for the splash screen with no behavior of its own; attachView, which SplashActivity
 * calls, comes from BasePresenter.
 */
package com.talbetor.mommytv.activities.splash;

import com.talbetor.mommytv.base.BasePresenter;

public class SplashActivityPresenter extends BasePresenter<SplashActivityContract.View> implements SplashActivityContract.Presenter {

    public SplashActivityPresenter() {

    }
}
