/*
 * Shows an AdMob banner pinned over the activity's content. The constructor stores the
 * smart-banner choice and then calls the base class's init(). initBanner builds the AdView, wraps
 * it in a full-screen RelativeLayout added on top of the existing content, and attaches a listener
 * that only logs load results. load sends a request shared by all instances, setBannerPos
 * re-anchors an existing banner with two RelativeLayout rules, and onDestroy releases the AdView.
 */
package com.gardetec.ad.adapter.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetec.ad.AdPlugin;
import com.gardetec.ad.adapter.BannerAdapter;
import com.gardetec.ad.util.LogUtil;

public class AdMobBannerAdapter extends BannerAdapter {
    private static final String TAG = "AdMobBannerAdapter";
    private AdView mAdmobBanner = null;
    /**
     * The request is built once and reused by every instance and every load call.
     */
    private static AdRequest sRequest = new AdRequest.Builder().build();
    boolean mIsSmartBanner;

    public AdMobBannerAdapter(Activity activity ,boolean show, boolean isSmartBanner, String adUnitId){
        super(activity, show, adUnitId);
        // This is assigned before init() so the value is already set when initBanner reads it to
        // choose the ad size.
        mIsSmartBanner = isSmartBanner;
        init();
    }

    @Override
    public void initBanner() {
        LogUtil.i( TAG, "init admob banner");
        // Assigning both fields lets base-class code and this class's own methods refer to the
        // same view.
        this.mAdBanner = mAdmobBanner = new AdView(mActivity);
        mAdmobBanner.setAdSize(mIsSmartBanner ? AdSize.SMART_BANNER : AdSize.BANNER);
        mAdmobBanner.setAdUnitId(mAdUnitId);
        this.mAdBanner.setFocusable(false);
        // The wrapper fills the window, so the rules below place the banner relative to the whole
        // screen. addContentView layers it over the current content instead of replacing it.
        RelativeLayout containerLayout = new RelativeLayout(mActivity);
        containerLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A position saved earlier by setBannerPos overrides the default bottom-center placement.
        this.mAdBanner.setLayoutParams(mAdViewLayoutParams != null ? mAdViewLayoutParams : adViewLayoutParams);
        containerLayout.addView(this.mAdBanner);
        mActivity.addContentView(containerLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mAdmobBanner.setAdListener(adListener);



    }


    private AdListener adListener = new AdListener(){
        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            LogUtil.e(TAG, "receive advertise failed, the error code is:" + errorCode);
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdLoaded() {
            LogUtil.i( TAG, "Received ad successfully!");
            super.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    @Override
    public void onDestroy() {
        if (mAdmobBanner != null) mAdmobBanner.destroy();
    }

    @Override
    public void setBannerPos(int gravityRule, int alignRule) {
        // Nothing happens until initBanner has created the view. Otherwise, for example,
        // ALIGN_PARENT_TOP with CENTER_HORIZONTAL moves the banner to the top center and keeps
        // those params for any later initBanner.
        if (mAdBanner != null) {
            mAdViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mAdViewLayoutParams.addRule(gravityRule);
            mAdViewLayoutParams.addRule(alignRule);
            mAdBanner.setLayoutParams(mAdViewLayoutParams);
        }
    }

    @Override
    public boolean isReady() {
        // Reports true whether or not a banner has loaded.
        return true;
    }

    @Override
    public boolean load() {
        // The request completes asynchronously and its result only reaches adListener's log lines.
        // The return value is fixed at false either way.
        mAdmobBanner.loadAd(sRequest);
        return false;
    }

    @Override
    public boolean show(AdPlugin.adShowListener callback) {
        return false;
    }
}
