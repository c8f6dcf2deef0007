// Stand-in for the Avidly ad SDK.
package com.avidly.ads.wrapper.banner;

public interface AvidlyBannerAdListener {
    void onDisplayed();
    void onClicked();
}
