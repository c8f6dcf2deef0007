// Stand-in for the Avidly ad SDK: logs its calls.
package com.avidly.ads.unity;

import android.util.Log;

/**
 * Nothing is initialised or displayed; each call is only logged.
 */
public class PolyProxy {
    public static void iniSDK(String gameObject, String callback) {
        Log.i("PolyProxy", "iniSDK " + gameObject + " " + callback);
    }

    public static void showBottomBanner(String placement) {
        Log.i("PolyProxy", "showBottomBanner " + placement);
    }

    public static void removeBanner(String placement) {
        Log.i("PolyProxy", "removeBanner " + placement);
    }
}
