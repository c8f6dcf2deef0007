/*
 * Bridges calls from the Unity game to ad, push and billing libraries, and reports results back by
 * sending messages to the Unity object "Configuration". onCreate sets up the ad SDK and its exit
 * and reward-video listeners, then the view controller and billing manager, then permissions and
 * the push receiver. Banner and interstitial instances are created lazily and cached per page
 * type. The reward listener reads _customVal, which ShowVideo sets just before showing a video.
 */
package com.solmelor.billiardsmaster3;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.abc.abc.getui.IntentService;
import com.abc.abc.getui.MyReceiver;
import com.abc.abc.getui.PushService;
import com.android.billingclient.api.BillingClient;
import com.avidly.ads.AvidlyBannerAd;
import com.avidly.ads.AvidlyExitAd;
import com.avidly.ads.AvidlyInterstitialAd;
import com.avidly.ads.AvidlyRewardVideoAd;
import com.avidly.ads.unity.PolyProxy;
import com.avidly.ads.wrapper.banner.AvidlyBannerAdListener;
import com.avidly.ads.wrapper.exit.AvidlyExitAdListener;
import com.avidly.ads.wrapper.interstitial.AvidlyInterstitialAdListener;
import com.avidly.ads.wrapper.video.AvidlyRewardVideoAdListener;
import com.igexin.sdk.PushManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

public class MainActivity extends UnityPlayerActivity {

    
    /**
     * Product ID that Buy passes to the billing manager's purchase flow.
     */
    public static final String NO_ADS_ITEM = "billiardsmaster.noads";

    private BillingClient mBillingClient;
    private BillingManager mBillingManager;
    public static String TAG = "billiardsmaster3";

    private MainViewController mViewController;
    private MyReceiver msgReceiver;
    
	/**
	 * The receiver registered here with the local broadcast manager is unregistered in onDestroy,
	 * so this must run before the activity is destroyed.
	 */
	public void initGeTui ()
	{
		IntentFilter iFilter = new IntentFilter();
		msgReceiver = new MyReceiver(MainActivity.this);
    	iFilter.addAction("com.abc.abc.getui.BROADCAST");
		iFilter.addCategory(Intent.CATEGORY_DEFAULT);
		LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, iFilter);
		PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class); 
		PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IntentService.class);
	}
	/**
	 * Runtime permissions exist only from API 23 (M); below that nothing is requested. When a
	 * permission is missing, the whole array is requested with request code 1.
	 */
	public void checkPermision(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
			for (int i = 0; i < permissions.length; i++) {
				if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, permissions, 1);
				}
			}
		}
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ad SDK initialization runs before any listeners are attached to its ad singletons below.
        PolyProxy.iniSDK("Configuration", "Callbak");
        AvidlyExitAd.getInstance(this).setAvidlyExitAdListener(new AvidlyExitAdListener() {
        	//退出窗广告播放成功调 在这
        	public void onDisplayed() {
            }

        	//退出窗广告播放点击后调 在这
            public void onClicked() {
            }

            public void onClickedMore() {
            }

            // The exit ad reports "1" to ExitCallback when the user leaves and "0" when they
            // cancel.
            public void onExit() {
            	UnityPlayer.UnitySendMessage("Configuration", "ExitCallback", "1");
            }

            public void onCancel() {
            	UnityPlayer.UnitySendMessage("Configuration", "ExitCallback", "0");
            }
        });
        
        AvidlyRewardVideoAd.getInstance(this).setAvidlyVideoAdListener(new AvidlyRewardVideoAdListener(){
        	public void onVideoAdDisplayed()
            {
            }

            public void onVideoAdClicked()
            {
            }
            
          //当激励成功调用在这
            public void onVideoAdReward()
            {
            	// Sends back the value stored by the latest ShowVideo call; for example,
            	// ShowVideo(5, page) followed by a reward sends "5".
            	UnityPlayer.UnitySendMessage("Configuration","VedioPlayedCallback",_customVal+"");
            	Log.d("SDK", "java:onRewarded:" + _customVal);
            }
            //当激励失败调用在这
            public void onVideoAdDontReward(String reason)
            {
            	// A failed reward always reports "-1", the same as the initial _customVal.
            	UnityPlayer.UnitySendMessage("Configuration","VedioPlayedCallback","-1");
            	Log.d("SDK", "java:onVideoAdDontReward:-1");
            }
            //当视频关闭后会调用在这
            public void onVideoAdClosed()
            {
            }
        } );
        // The view controller must exist before the billing manager, because its update listener
        // is passed in.
        mViewController = new MainViewController(this);
        mBillingManager = new BillingManager(this, mViewController.getUpdateListener());
        
        //获取设备权限
        checkPermision();
        //初始化个推
        initGeTui();
    }
    
    /**
     * Banner instances keyed by page type, so each page type gets one view that is reused across
     * show and hide calls.
     */
    HashMap<String, AvidlyBannerAd> mBannerAds = new HashMap<String, AvidlyBannerAd>();
    /**
     * Interstitial instances keyed by page type, filled only by ShowInterstitial.
     */
    HashMap<String, AvidlyInterstitialAd> mInterstitialAd = new HashMap<String, AvidlyInterstitialAd>();
    HashMap<String, AvidlyRewardVideoAd> mVideoAd = new HashMap<String, AvidlyRewardVideoAd>();
    HashMap<String, AvidlyExitAd> mAvidlyExitAd = new HashMap<String, AvidlyExitAd>();
    
    /**
     * isBottom == 1 uses the SDK's own bottom banner; any other value attaches a cached banner
     * view directly to the Unity player view.
     */
    public void ShowBanner(int isBottom, final String pageType){
		Log.d("ShowBanner", "ShowBanner:"+pageType);
    	if(isBottom == 1){
    		_lastShowBottom = true;
    		PolyProxy.showBottomBanner(pageType);
    	}
    	else {
    		_lastShowBottom = false;
	    	if(!mBannerAds.containsKey(pageType)) {
	    		  AvidlyBannerAd inst = new AvidlyBannerAd(this, pageType);
				  mBannerAds.put(pageType, inst);
	    		  inst.setAvidlyBannerAdListener(new AvidlyBannerAdListener() {
					  public void onDisplayed() {
					  }

					  public void onClicked() {
					  }
				  });
				  mBannerAds.put(pageType, inst);
		    }
		    AddBanner(mBannerAds.get(pageType));
    	}
    }
    
    void AddBanner(final AvidlyBannerAd bannerAd)
	{
		// View changes must happen on the UI thread, because Unity may call this from another
		// thread.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
		    	// Skip re-adding a banner view that is already attached
		     	int adDisplayId = bannerAd.getBannerView().getId();
		     	if(mUnityPlayer.findViewById(adDisplayId) != null){
		     		Log.d("AddBanner", "Exsit the same banner!");
		     	}else{
		     		// Removing first keeps addView from failing when this view is still a child of
		     		// the player view.
		     		mUnityPlayer.removeView(bannerAd.getBannerView());
		     		mUnityPlayer.addView(bannerAd.getBannerView());
		     	}
			}
		});
	}

	void RemoveBanner(final AvidlyBannerAd bannerAd)
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				mUnityPlayer.removeView(bannerAd.getBannerView());
			}
		});
	}

	/**
	 * Mirrors ShowBanner; for non-bottom banners, only page types that were already shown have a
	 * view to remove.
	 */
	public void HideBanner(int isBottom, String type){
		if(isBottom == 1)  {
			PolyProxy.removeBanner(type);
		}
		else {
			if(mBannerAds.containsKey(type) ) {
				Log.d("HideBanner", "HideBanner:"+type);
				RemoveBanner(mBannerAds.get(type));
			}
		}
	}
	public void ShowInterstitial(){
		ShowInterstitial("Menu", 0, 0);
	}

	/**
	 * The listener captures the customVal from the first call for each page type, so later calls
	 * with the same page type keep that first value. The value -1000 marks the exit flow, and
	 * closing that ad reports "1" to ExitCallback.
	 */
	public void ShowInterstitial(String pageType, int customIndex, final int customVal)
	{
		if(!mInterstitialAd.containsKey(pageType)) {
			AvidlyInterstitialAd inst = new AvidlyInterstitialAd(this, pageType);
			mInterstitialAd.put(pageType, inst);
			inst.setAvidlyInterstitialAdListener(new AvidlyInterstitialAdListener(){
				public void onDisplayed(){ 	}
				public void onClicked(){}
				public void onClosed(){ 
					if(customVal == -1000){
		            	UnityPlayer.UnitySendMessage("Configuration", "ExitCallback", "1");
		            }
				}
			});
		}
		Log.d("Interstitial", "Interstitial");
		mInterstitialAd.get(pageType).show();
	}

	/**
	 * A page type that has never been passed to ShowInterstitial has no instance yet, so this
	 * returns false for it.
	 */
	public boolean HasInterstitial(String pageType)
	{
		if (mInterstitialAd.containsKey(pageType))
		{
			return mInterstitialAd.get(pageType).isReady();
		}
		return false;
	}

	/**
	 * Shared between ShowVideo and the reward listener set in onCreate; -1 until the first video
	 * is shown.
	 */
	int _customVal = -1;
	boolean _lastShowBottom = false;

	/**
	 * The value must be stored before show, because the reward callback reads it when the reward
	 * arrives.
	 */
	public void ShowVideo(int customVal, String pageType)
	{
		_customVal = customVal;
		AvidlyRewardVideoAd.getInstance(this).show(pageType);
	}

	public boolean HasVideo(String pageType)
	{
		return AvidlyRewardVideoAd.getInstance(this).isReady();
	}

	/**
	 * Uses the -1000 sentinel, so closing this interstitial is reported like confirming an exit.
	 */
	public void ShowExit() {
		ShowInterstitial("game_inter_exit", 0, -1000);
	}
	
	public void HideNative()
	{
	}

	public boolean HasNative()
	{
		return false;
	}
	
	public boolean HasNative(String pageType)
	{
		return false;
	}
    
    @Override
    protected void onResume() {
        super.onResume();
        // Purchases are re-queried on each resume, but only once the billing client reports a
        // successful setup (OK).
        if (mBillingManager != null
                && mBillingManager.getBillingClientResponseCode() == BillingClient.BillingResponse.OK) {
            mBillingManager.queryPurchases();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver before super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
        super.onDestroy();
    }

    public void Buy() {
        // A response code above -1 is required before a purchase flow is started.
        if (mBillingManager != null
            && mBillingManager.getBillingClientResponseCode() > -1) {
                Log.d(TAG, "Purchase call.");
            mBillingManager.initiatePurchaseFlow(NO_ADS_ITEM, BillingClient.SkuType.INAPP);
        }
    }
    
    void onBillingManagerSetupFinished() {
    }
    
    @VisibleForTesting
    public MainViewController getViewController() {
        return mViewController;
    }
    
}
