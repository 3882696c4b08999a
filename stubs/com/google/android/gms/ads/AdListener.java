// Stand-in for the Google Mobile Ads SDK's listener: every callback is empty until overridden.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    void reportLoad(boolean loaded) {
        if (loaded) onAdLoaded();
        else onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
    }
}
