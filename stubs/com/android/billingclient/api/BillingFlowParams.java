// Stand-in for Play Billing 1.x.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static Builder newBuilder() { return new Builder(); }

    /**
     * Discards values Play Billing would keep.
     */
    public static class Builder {
        public Builder setSku(String sku) { return this; }

        public Builder setType(String type) { return this; }

        public BillingFlowParams build() { return new BillingFlowParams(); }
    }
}
