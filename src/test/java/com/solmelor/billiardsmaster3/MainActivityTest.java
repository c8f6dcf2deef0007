/*
 * Runs a fully set-up MainActivity under Robolectric, one per test, and checks what it hands to
 * Android and to the ad, push, billing and game layers. Most checks read ShadowLog text through
 * log(), which joins a tag's messages with newlines.
 */
package com.solmelor.billiardsmaster3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.abc.abc.getui.IntentService;
import com.abc.abc.getui.PushService;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String log(String tag) {
        String text = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text += item.msg + "\n";
        }
        return text;
    }

    @Test
    public void startRequestsPermissionsAndStartsPush() {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals("[android.permission.READ_PHONE_STATE, android.permission.WRITE_EXTERNAL_STORAGE]",
                java.util.Arrays.toString(request.requestedPermissions));
        assertEquals(new ComponentName(activity, PushService.class),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent());
    }

    @Test
    public void bannersAreAddedOnceAndHidden() {
        // The player view is the content frame's first child; banner views are counted among its
        // children.
        ViewGroup player = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        activity.ShowBanner(0, "a");
        activity.ShowBanner(0, "a");
        // Hiding a placement that was never shown must change nothing.
        activity.HideBanner(0, "never-shown");
        assertEquals(1, player.getChildCount());
        activity.HideBanner(0, "a");
        activity.ShowBanner(1, "b");
        activity.HideBanner(1, "b");
        assertEquals(0, player.getChildCount());
        // The log must end with placement b's show, then its remove, in that order.
        assertTrue(log("PolyProxy").endsWith("showBottomBanner b\nremoveBanner b\n"));
    }

    @Test
    public void interstitialsAndExit() {
        assertFalse(activity.HasInterstitial("x"));
        activity.ShowInterstitial("x", 0, 0);
        assertTrue(activity.HasInterstitial("x"));
        activity.ShowExit();
        // The exit must send exactly one Unity message, and the interstitial steps must send none.
        assertEquals("Configuration.ExitCallback(1)\n", log("Unity"));
    }

    @Test
    public void rewardedVideoSendsItsValue() {
        activity.ShowVideo(7, "v");
        assertEquals("Configuration.VedioPlayedCallback(7)\n", log("Unity"));
    }

    @Test
    public void onlyPaidNoAdsPurchaseSendsBuyCallback() {
        activity.Buy();
        // Here the billing flow reports USER_CANCELED, code 1, which BillingManager only logs.
        assertTrue(log("BillingManager").contains("code 1"));
        // Called directly, since the billing client here never reports any purchase.
        BillingManager.BillingUpdatesListener listener = activity.getViewController().getUpdateListener();
        listener.onPurchasesUpdated(Collections.singletonList(new Purchase("other")));
        assertEquals("", log("Unity"));
        listener.onPurchasesUpdated(Collections.singletonList(new Purchase(MainActivity.NO_ADS_ITEM)));
        assertEquals("Configuration.BuyCallback(1)\n", log("Unity"));
    }

    @Test
    public void pushMessageShowsToastOnce() {
        int once = push();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // This second activity is destroyed before the second push; the count only doubles if its
        // receiver no longer shows toasts.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals(2 * once, push());
    }

    private int push() {
        // Sends "hello" as bytes through the GeTui service class, which handles it at once.
        Robolectric.buildIntentService(IntentService.class,
                new Intent().putExtra("payload", "hello".getBytes())).create().handleIntent();
        // Local broadcasts are delivered on the main looper, so it must run before any toast
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        // A running total since the test began.
        return ShadowToast.shownToastCount();
    }
}
