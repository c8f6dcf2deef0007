// Stand-in for the Avidly ad SDK.
package com.avidly.ads.wrapper.interstitial;

public interface AvidlyInterstitialAdListener {
    void onDisplayed();
    void onClicked();
    void onClosed();
}
