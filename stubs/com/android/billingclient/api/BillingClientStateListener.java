/*
 * Stand-in for the Play billing client 1.x (com.android.billingclient:billing), which no registry
 * here serves. It answers as a device without the store would: nothing can be bought through it.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
