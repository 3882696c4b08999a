// Stand-in for the Google Mobile Ads SDK's ad view: no ad is fetched; it lays out at its size, shows
// a plain grey area once an ad is served, and a destroyed view loads no more.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize mAdSize;
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mDestroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (mDestroyed) return;
        boolean loaded = AdRequest.serves(mAdUnitId);
        if (loaded) setBackgroundColor(Color.LTGRAY);
        // Calls the listener at once; the SDK calls it later, after fetching.
        mAdListener.reportLoad(loaded);
    }

    public void destroy() {
        mDestroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = mAdSize.mWidth < 0 ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(mAdSize.mWidth * density);
        setMeasuredDimension(width, Math.round(mAdSize.mHeight * density));
    }
}
