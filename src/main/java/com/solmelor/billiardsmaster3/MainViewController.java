/*
 * Holds the billing listener that links billing events to the activity and the game: setup
 * completion goes to MainActivity, and each purchase whose sku equals MainActivity.NO_ADS_ITEM
 * sends BuyCallback with "1" to the Configuration object in Unity.
 */
package com.solmelor.billiardsmaster3;

import com.android.billingclient.api.Purchase;
import com.solmelor.billiardsmaster3.BillingManager.BillingUpdatesListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;

public class MainViewController {
    private final MainActivity mActivity;
    private final BillingUpdatesListener mUpdateListener = new BillingUpdatesListener() {
        @Override
        public void onBillingClientSetupFinished() {
            mActivity.onBillingManagerSetupFinished();
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            // Every matching entry sends its own message; an empty list sends none.
            for (Purchase purchase : purchases) {
                if (MainActivity.NO_ADS_ITEM.equals(purchase.getSku())) {
                    UnityPlayer.UnitySendMessage("Configuration", "BuyCallback", "1");
                }
            }
        }
    };

    public MainViewController(MainActivity activity) {
        mActivity = activity;
    }

    public BillingUpdatesListener getUpdateListener() {
        return mUpdateListener;
    }
}
