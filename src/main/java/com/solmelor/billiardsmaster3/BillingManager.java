/*
 * Wraps a Play Billing client for one activity and reports to one BillingUpdatesListener.
 * Connecting starts in the constructor; an OK setup tells the listener and then queries owned
 * in-app purchases. That query and every purchase flow both end in onPurchasesUpdated, which
 * forwards the list only for an OK code and otherwise logs a warning.
 */
package com.solmelor.billiardsmaster3;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "BillingManager";

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity mActivity;
    private final BillingUpdatesListener mBillingUpdatesListener;
    private final BillingClient mBillingClient;
    /**
     * Stays -1 until setup reports; then holds the setup code, OK or not.
     */
    private int mBillingClientResponseCode = -1;

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                mBillingClientResponseCode = responseCode;
                if (responseCode == BillingClient.BillingResponse.OK) {
                    mBillingUpdatesListener.onBillingClientSetupFinished();
                    // Runs only after an OK setup, so already owned purchases reach the listener
                    // by the same path as new ones.
                    queryPurchases();
                } else {
                    Log.w(TAG, "Billing setup finished with code " + responseCode);
                }
            }
        });
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public void queryPurchases() {
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        // Routing the query through the purchases callback means a failed query is logged, not
        // forwarded.
        onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
    }

    public void initiatePurchaseFlow(String skuId, String billingType) {
        // The outcome arrives later through onPurchasesUpdated; the code launchBillingFlow returns
        // is ignored.
        mBillingClient.launchBillingFlow(mActivity,
                BillingFlowParams.newBuilder().setSku(skuId).setType(billingType).build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        } else {
            Log.w(TAG, "onPurchasesUpdated got code " + responseCode);
        }
    }
}
