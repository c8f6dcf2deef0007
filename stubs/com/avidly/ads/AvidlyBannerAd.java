// Stand-in for the Avidly ad SDK: an empty view with its own id.
package com.avidly.ads;

import android.app.Activity;
import android.view.View;

import com.avidly.ads.wrapper.banner.AvidlyBannerAdListener;

public class AvidlyBannerAd {
    private final View mBannerView;

    public AvidlyBannerAd(Activity activity, String placement) {
        mBannerView = new View(activity);
        mBannerView.setId(View.generateViewId());
    }

    public void setAvidlyBannerAdListener(AvidlyBannerAdListener listener) { }

    public View getBannerView() { return mBannerView; }
}
