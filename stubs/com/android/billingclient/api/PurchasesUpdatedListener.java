/*
 * Stand-in for the Play billing client 1.x (com.android.billingclient:billing), which no registry
 * here serves. It answers as a device without the store would: nothing can be bought through it.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
