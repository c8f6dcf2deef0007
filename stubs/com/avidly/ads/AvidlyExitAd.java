// Stand-in for the Avidly ad SDK: the SDK itself would show the exit window.
package com.avidly.ads;

import android.app.Activity;

import com.avidly.ads.wrapper.exit.AvidlyExitAdListener;

public class AvidlyExitAd {
    private static final AvidlyExitAd sInstance = new AvidlyExitAd();

    public static AvidlyExitAd getInstance(Activity activity) { return sInstance; }

    public void setAvidlyExitAdListener(AvidlyExitAdListener listener) { }
}
