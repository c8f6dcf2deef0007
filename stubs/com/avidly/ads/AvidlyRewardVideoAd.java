// Stand-in for the Avidly ad SDK: a shown ad plays at once.
package com.avidly.ads;

import android.app.Activity;

import com.avidly.ads.wrapper.video.AvidlyRewardVideoAdListener;

/**
 * show() fires displayed, reward, then closed at once, with no ad shown.
 */
public class AvidlyRewardVideoAd {
    private static final AvidlyRewardVideoAd sInstance = new AvidlyRewardVideoAd();
    private AvidlyRewardVideoAdListener mListener;

    public static AvidlyRewardVideoAd getInstance(Activity activity) { return sInstance; }

    public void setAvidlyVideoAdListener(AvidlyRewardVideoAdListener listener) {
        mListener = listener;
    }

    public boolean isReady() { return true; }

    public void show(String placement) {
        mListener.onVideoAdDisplayed();
        mListener.onVideoAdReward();
        mListener.onVideoAdClosed();
    }
}
