/*
 * Declares the splash screen's view and presenter roles, which add nothing to BaseContract.View
 * and an empty presenter type.
 */
package com.talbetor.mommytv.activities.splash;

import com.talbetor.mommytv.base.BaseContract;

public interface SplashActivityContract extends BaseContract {

    interface View extends BaseContract.View {

    }

    interface Presenter<V extends View> {


    }
}
