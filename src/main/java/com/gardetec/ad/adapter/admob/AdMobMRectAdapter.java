/*
 * Creates an AdMob medium-rectangle AdView and starts loading it during construction, with a
 * listener that only logs the result. This class never adds the view to a layout. It is exposed
 * through the public field for other code to place. load repeats the request with the same
 * prebuilt AdRequest, isReady reports true at any time, show does nothing, and onDestroy releases
 * the view.
 */
package com.gardetec.ad.adapter.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetec.ad.AdPlugin;
import com.gardetec.ad.adapter.AdInterface;
import com.gardetec.ad.util.LogUtil;

public class AdMobMRectAdapter implements AdInterface {
    private static final String TAG = "AdMobMRectAdapter";
    /**
     * Created in the constructor and never reassigned here, so methods that use it find it set.
     */
    public AdView mAdBannerMRect = null;
    /**
     * One request built per instance and reused by the constructor's load and by every later load
     * call.
     */
    public AdRequest mRequest = new AdRequest.Builder().build();
    Activity mActivity;
    String mAdUnitId;

    public AdMobMRectAdapter(Activity activity, String adUnitId){
        mActivity = activity;
        mAdUnitId = adUnitId;
        mAdBannerMRect = new AdView(mActivity);
        mAdBannerMRect.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdBannerMRect.setAdUnitId(mAdUnitId);
        mAdBannerMRect.setAdListener(adListener);
        LogUtil.i(TAG, "mAdBannerMRect created, start load MRect banner");
        // Loading begins at construction, so the rectangle can already be filled before anyone
        // calls load.
        mAdBannerMRect.loadAd(mRequest);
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
            LogUtil.i(TAG, "Received ad successfully!");
            super.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    public void onDestroy() {
        // Releases the AdView's resources. The null check only matters if the field is cleared
        // from outside, since it is public.
        if(mAdBannerMRect != null) mAdBannerMRect.destroy();
    }



    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean load() {
        mAdBannerMRect.loadAd(mRequest);
        return false;
    }

    @Override
    public boolean show(AdPlugin.adShowListener callback) {
        return false;
    }
}
