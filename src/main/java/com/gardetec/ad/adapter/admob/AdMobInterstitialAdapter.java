/*
 * Wraps an AdMob interstitial behind AdInterface. The constructor creates the InterstitialAd and
 * attaches a listener. load requests an ad, isReady reports whether one has finished loading, and
 * show displays it. When a shown ad is closed, the listener starts the next load, so after the
 * first load call the adapter keeps requesting a fresh ad without further calls.
 */
package com.gardetec.ad.adapter.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gardetec.ad.AdPlugin;
import com.gardetec.ad.adapter.AdInterface;
import com.gardetec.ad.util.LogUtil;

public class AdMobInterstitialAdapter implements AdInterface {
    private static final String TAG = "AdMobInterstitialAdapter";
    InterstitialAd mInterstitialAd = null;
    /**
     * A builder is kept instead of a finished request, so every load and every reload builds a
     * fresh AdRequest from it.
     */
    AdRequest.Builder mRequest = new AdRequest.Builder();
    Activity mActivity;
    String mAdUnitId;
    RelativeLayout.LayoutParams mAdViewLayoutParams;
    public AdMobInterstitialAdapter(Activity activity, String adUnitId){
        mActivity = activity;
        mAdUnitId = adUnitId;
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(mAdUnitId);
        mInterstitialAd.setAdListener(mAdListener);

    }

    @Override
    public boolean isReady() {
        // Returns false when no InterstitialAd exists and otherwise returns the SDK's loaded flag.
        return mInterstitialAd == null ? false : mInterstitialAd.isLoaded();
    }

    @Override
    public boolean load() {
        mInterstitialAd.loadAd(mRequest.build());
        return false;
    }

    @Override
    public boolean show(AdPlugin.adShowListener callback) {
        LogUtil.i(TAG, "show insterstial ");
        // The callback is ignored, so callers get no finish code from this adapter.
        mInterstitialAd.show();
        return false;
    }

    private AdListener mAdListener = new AdListener(){
        @Override
        public void onAdClosed() {
            LogUtil.i(TAG, "advertise closed!");
            // Reloading right after close prepares the next ad without the caller calling load
            // again.
            mInterstitialAd.loadAd(mRequest.build());
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            LogUtil.e(TAG, "Failed to receive [interstitial] advertise , the error code is:" + errorCode);
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdLoaded() {
            LogUtil.i( TAG, "Received [interstitial] ad successfully!");
            super.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };
}
