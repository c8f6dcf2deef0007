// Stand-in for the Avidly ad SDK: a shown ad plays at once.
package com.avidly.ads;

import android.app.Activity;

import com.avidly.ads.wrapper.interstitial.AvidlyInterstitialAdListener;

public class AvidlyInterstitialAd {
    private AvidlyInterstitialAdListener mListener;

    public AvidlyInterstitialAd(Activity activity, String placement) { }

    public void setAvidlyInterstitialAdListener(AvidlyInterstitialAdListener listener) {
        mListener = listener;
    }

    public boolean isReady() { return true; }

    public void show() {
        mListener.onDisplayed();
        mListener.onClosed();
    }
}
