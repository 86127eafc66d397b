package com.talbetor.mommytv.activities.cartoonRequest;

import com.talbetor.mommytv.base.BaseContract;

/**
 * Declares both sides of the request screen: the presenter takes a cartoon name to send, and the
 * view confirms success through showToastMessage.
 */
public interface CartoonRequestActivityContract extends BaseContract {
    interface View extends BaseContract.View {
        void showToastMessage();
    }

    interface Presenter<V extends CartoonRequestActivityContract.View> {
        void sendCartoon(String cartoonName);

    }
}
