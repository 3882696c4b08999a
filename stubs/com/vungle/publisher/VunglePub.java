// Stand-in for the Vungle SDK: no ad is fetched or played; an ad is playable once the SDK has an
// app id and while the activity is not paused, and playAd reports to the event listeners.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub sInstance = new VunglePub();
    private final AdConfig mGlobalAdConfig = new AdConfig();
    private EventListener[] mEventListeners = {};
    private String mAppId;
    private boolean mPaused;
    private boolean mSkipNextAd;

    public static VunglePub getInstance() {
        return sInstance;
    }

    public boolean init(Context context, String appId) {
        mAppId = appId;
        return isAdPlayable();
    }

    public AdConfig getGlobalAdConfig() {
        return mGlobalAdConfig;
    }

    public void setEventListeners(EventListener... eventListeners) {
        mEventListeners = eventListeners;
    }

    public boolean isAdPlayable() {
        // Playable with just an app id; the SDK also needs a downloaded ad.
        return mAppId != null && !mAppId.isEmpty() && !mPaused;
    }

    public void playAd() {
        boolean playable = isAdPlayable();
        boolean completed = !mSkipNextAd;
        mSkipNextAd = false;
        for (EventListener listener : mEventListeners) {
            if (!playable) {
                listener.onAdUnavailable("no ad is playable");
                continue;
            }
            listener.onAdStart();
            listener.onAdEnd(completed, false);
        }
    }

    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
    }

    /** For tests: the viewer skips the next ad, so it ends without a successful view. */
    public void skipNextAd() {
        mSkipNextAd = true;
    }
}
