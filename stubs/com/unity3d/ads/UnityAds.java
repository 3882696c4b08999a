// Stand-in for the Unity Ads SDK: no ad is fetched or played; show reports start and finish to the
// listener given at initialize, which is ready once it has a game id.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT, SHOW_ERROR }

    private static final String PLACEMENT = "video";
    private static String sGameId;
    private static IUnityAdsListener sListener;
    private static FinishState sNextFinish = FinishState.COMPLETED;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        sGameId = gameId;
        sListener = listener;
        // Ready at once here; the SDK reports readiness after downloading ads.
        if (isReady()) listener.onUnityAdsReady(PLACEMENT);
        else listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "no game id");
    }

    public static boolean isReady() {
        return sGameId != null && !sGameId.isEmpty();
    }

    public static void show(Activity activity) {
        if (!isReady()) {
            if (sListener != null) sListener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "not ready");
            return;
        }
        FinishState finish = sNextFinish;
        sNextFinish = FinishState.COMPLETED;
        sListener.onUnityAdsStart(PLACEMENT);
        sListener.onUnityAdsFinish(PLACEMENT, finish);
    }

    /** For tests: the next shown ad ends in this state, as a viewer or the network would end it. */
    public static void finishNextAdAs(FinishState finish) {
        sNextFinish = finish;
    }
}
