// Stand-in for the Avidly ad SDK.
package com.avidly.ads.wrapper.video;

public interface AvidlyRewardVideoAdListener {
    void onVideoAdDisplayed();
    void onVideoAdClicked();
    void onVideoAdReward();
    void onVideoAdDontReward(String reason);
    void onVideoAdClosed();
}
