/*
 * Stand-in for the Play billing client 1.x (com.android.billingclient:billing), which no registry
 * here serves. It answers as a device without the store would: nothing can be bought through it.
 */
package com.android.billingclient.api;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
