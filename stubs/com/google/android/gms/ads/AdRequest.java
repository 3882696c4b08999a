// Stand-in for the Google Mobile Ads SDK's request: nothing is sent; an ad unit id is served an ad
// and a missing one fails as an invalid request.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    static boolean serves(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
