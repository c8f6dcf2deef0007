// Stand-in for Play Billing 1.x.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String mSku;

    /**
     * Takes the sku; Play Billing's constructor parses purchase JSON.
     */
    public Purchase(String sku) { mSku = sku; }

    public String getSku() { return mSku; }

    public static class PurchasesResult {
        private final int mResponseCode;
        private final List<Purchase> mPurchaseList;

        PurchasesResult(int responseCode, List<Purchase> purchaseList) {
            mResponseCode = responseCode;
            mPurchaseList = purchaseList;
        }

        public int getResponseCode() { return mResponseCode; }

        public List<Purchase> getPurchasesList() { return mPurchaseList; }
    }
}
