/*
 * Stand-in for the Play billing client 1.x (com.android.billingclient:billing), which no registry
 * here serves. It answers as a device without the store would: nothing can be bought through it.
 * The stand-in itself never makes one; only a test builds one, to play the store's answer.
 */
package com.android.billingclient.api;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
