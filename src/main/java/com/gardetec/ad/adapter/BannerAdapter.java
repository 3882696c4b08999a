/*
 * Base for banner adapters: the constructor only stores the activity, the show flag and the ad
 * unit id, and a subclass calls init(), which runs its initBanner() to create and place mAdBanner.
 */
package com.gardetec.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of the banner adapters: the subclass makes and places mAdBanner in initBanner().
 */
public abstract class BannerAdapter implements AdInterface {
    protected Activity mActivity;
    protected String mAdUnitId;
    protected View mAdBanner;
    protected RelativeLayout.LayoutParams mAdViewLayoutParams;
    private boolean mShow;

    public BannerAdapter(Activity activity, boolean show, String adUnitId){
        mActivity = activity;
        mShow = show;
        mAdUnitId = adUnitId;
    }

    protected void init() {
        initBanner();
        // initBanner() must have set mAdBanner first; a false show flag leaves the banner GONE.
        mAdBanner.setVisibility(mShow ? View.VISIBLE : View.GONE);
    }

    public abstract void initBanner();

    public abstract void onDestroy();

    public abstract void setBannerPos(int gravityRule, int alignRule);
}
