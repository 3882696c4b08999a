/*
 * Wraps the Unity Ads SDK behind AdInterface. The constructor initializes the SDK once and
 * registers a listener. show stores the caller's callback and starts playback. The SDK later
 * reports the outcome through onUnityAdsFinish, which passes a result code to the callback stored
 * most recently. isReady asks the SDK directly, and load does no work and reports true.
 */
package com.gardetec.ad.adapter;

import android.app.Activity;

import com.gardetec.ad.AdPlugin;
import com.gardetec.ad.util.LogUtil;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdapter implements AdInterface {

    private Activity mAct;
    /**
     * Set by show and read by the finish callback. It is null until the first show, so a finish
     * event before then is only logged.
     */
    private AdPlugin.adShowListener mAdShowListener;

    public UnityAdapter(Activity activity, String gameId){
        mAct = activity;
        // fall back to the default game id when none is configured
        if( gameId == null || gameId.isEmpty())
            gameId="YOUR_UNITY_GAME_ID";

        UnityAds.initialize(activity, gameId, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                LogUtil.d( "UnityAdapter", " ready "+placementId);
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                LogUtil.d( "UnityAdapter", " start "+placementId);
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                LogUtil.d( "UnityAdapter", " ads finish ");
                if(mAdShowListener != null){
                    // Result code for the show listener: 1 for a completed view, 2 when the
                    // viewer skipped or the ad ended in an error.
                    mAdShowListener.onShowFinish(finishState== UnityAds.FinishState.COMPLETED ? 1 : 2);
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                LogUtil.i( "UnityAdapter", " error "+error+"  "+message);
            }
        });
    }
    @Override
    public boolean isReady() {
        return UnityAds.isReady();
    }

    @Override
    public boolean load() {

        return true;
    }

    @Override
    public boolean show(AdPlugin.adShowListener callback) {
        LogUtil.d( "UnityAdapter", " show ");
        // The callback is stored before UnityAds.show so that it is in place when the SDK fires
        // onUnityAdsFinish for this show.
        mAdShowListener = callback;
        UnityAds.show(mAct);
        return true;
    }
}
