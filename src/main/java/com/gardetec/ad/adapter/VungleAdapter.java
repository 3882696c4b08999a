/*
 * Wraps the Vungle publisher SDK behind AdInterface for video ads. The constructor initializes the
 * shared VunglePub singleton, turns on sound and auto-rotation through the global config, and
 * registers one event listener. show records the caller's callback and calls playAd. onAdEnd then
 * turns the outcome into a result code. isReady asks the SDK whether an ad is playable, while load
 * does nothing and returns false. onPause and onResume pass the activity lifecycle on to the SDK.
 */
package com.gardetec.ad.adapter;

import android.app.Activity;

import com.gardetec.ad.AdPlugin;
import com.gardetec.ad.util.LogUtil;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

/**
 * Vungle Adapter. (Video AD)
 */

public class VungleAdapter implements AdInterface {

    private static final String TAG="VungleAdapter";

    private Activity mActivity;
    /**
     * Set by show and read in onAdEnd. It stays null until the first show, so an ad end before
     * then is only logged.
     */
    private AdPlugin.adShowListener mAdShowListener;

    public VungleAdapter(Activity activity, String appId){
        mActivity = activity;
        // fall back to the default app id when none is configured
        if(appId == null || appId.isEmpty())
            appId="YOUR_VUNGLE_APP_ID";
        LogUtil.i(TAG," init uid:"+appId);
        VunglePub.getInstance().init(mActivity, appId);

        // The global config applies to playAd calls made without their own config, and show passes
        // none, so these settings cover every show.
        final AdConfig globalAdConfig = VunglePub.getInstance().getGlobalAdConfig();
        globalAdConfig.setSoundEnabled(true);
        globalAdConfig.setOrientation(Orientation.autoRotate);

        VunglePub.getInstance().setEventListeners(new EventListener() {
            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                LogUtil.d(TAG," ad end");
                if(mAdShowListener != null){
                    // These are the same codes the Unity adapter uses: 1 for a successful view, 2
                    // otherwise. A call-to-action click does not change the code.
                    mAdShowListener.onShowFinish(wasSuccessfulView ? 1 : 2);
                }
            }

            @Override
            public void onAdStart() {
                LogUtil.d(TAG," ad start");
            }

            @Override
            public void onAdUnavailable(String reason) {
                LogUtil.d(TAG," onAdUnavailable");
            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
                LogUtil.d(TAG," onAdPlayableChanged");
            }

            @Override
            public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
                LogUtil.d(TAG," onVideoView");
            }
        });


    }
    @Override
    public boolean isReady() {
        return VunglePub.getInstance().isAdPlayable();
    }

    @Override
    public boolean load() {
        return false;
    }

    @Override
    public boolean show(AdPlugin.adShowListener callback) {
        LogUtil.d(TAG," playAd");
        // The callback is stored before playAd so that onAdEnd for this playback finds it.
        mAdShowListener = callback;
        VunglePub.getInstance().playAd();
        return true;
    }

    public void onPause() {
        VunglePub.getInstance().onPause();
    }

    public void onResume() {
        VunglePub.getInstance().onResume();
    }
}
