/*
 * Robolectric tests that drive each ad adapter against the ad SDK classes and check what the host
 * sees: ready flags, the codes given to the show listener, banner layout and visibility, and log
 * lines. JUnit builds a new instance per test, so each test gets a fresh resumed activity, its
 * content view, the screen density and an empty code list. Pixel sizes are checked as dp times
 * density, rounded.
 */
package com.gardetec.ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gardetec.ad.adapter.admob.AdMobBannerAdapter;
import com.gardetec.ad.adapter.admob.AdMobInterstitialAdapter;
import com.gardetec.ad.adapter.admob.AdMobMRectAdapter;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VunglePub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * setup() takes the activity through create, start and resume, so the content view exists for
     * the banner tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    private final float density = activity.getResources().getDisplayMetrics().density;
    /**
     * Collects each value passed to onShowFinish through codes::add, in call order.
     */
    private final List<Integer> codes = new ArrayList<>();

    /**
     * Counts matching messages rather than just finding one, so a test can assert a callback ran
     * exactly once or twice.
     */
    private static long logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(msg)).count();
    }

    @Test
    public void unityFallsBackToDefaultGameIdAndReportsFinish() {
        // UnityAds is only ready with a non-empty game id, so passing the isReady check and
        // getting 1 here means the adapter substituted a default id.
        UnityAdapter adapter = new UnityAdapter(activity, "");
        assertTrue(adapter.isReady());
        assertTrue(adapter.show(codes::add));
        assertEquals(List.of(1), codes);
    }

    @Test
    public void unityGivesOneOnlyForCompletedView() {
        UnityAdapter adapter = new UnityAdapter(activity, "game");
        // UnityAds resets the queued state to COMPLETED after each show, so the three shows give
        // 1, then 2 for SKIPPED and 2 for ERROR.
        for (UnityAds.FinishState state : new UnityAds.FinishState[] {
                UnityAds.FinishState.COMPLETED, UnityAds.FinishState.SKIPPED, UnityAds.FinishState.ERROR}) {
            UnityAds.finishNextAdAs(state);
            adapter.show(codes::add);
        }
        assertEquals(List.of(1, 2, 2), codes);
    }

    @Test
    public void vungleFallsBackToLoggedDefaultAppIdAndReportsViews() {
        VungleAdapter adapter = new VungleAdapter(activity, null);
        assertEquals(1, logged("VungleAdapter", "init uid:YOUR_VUNGLE_APP_ID"));
        assertTrue(adapter.isReady());
        assertTrue(adapter.show(codes::add));
        // The skip flag clears after one ad, so only this second show ends without a successful
        // view and reports 2.
        VunglePub.getInstance().skipNextAd();
        adapter.show(codes::add);
        assertEquals(List.of(1, 2), codes);
    }

    @Test
    public void vungleIsNotPlayableWhileActivityPaused() {
        VungleAdapter adapter = new VungleAdapter(activity, "app");
        // VunglePub is one shared instance, so pausing here affects it globally; playAd then only
        // calls onAdUnavailable, and no code reaches the list.
        adapter.onPause();
        assertFalse(adapter.isReady());
        adapter.show(codes::add);
        assertEquals(List.of(), codes);
        // Resuming restores the shared instance so it is playable again.
        adapter.onResume();
        assertTrue(adapter.isReady());
    }

    @Test
    public void bannerIsLaidOverContentAndLoadsMovesAndDestroys() {
        // The second flag selects the smart size, as the next test shows with full-width layout.
        AdMobBannerAdapter adapter = new AdMobBannerAdapter(activity, true, false, "banner-unit");
        View banner = adapter.mAdBanner;
        // The banner sits in a RelativeLayout added to the content view and filling its height; by
        // default it is bottom-centred.
        RelativeLayout container = (RelativeLayout) banner.getParent();
        assertEquals(content, container.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        // Idling the main looper runs the pending layout pass; at density 2 the 320 by 50 dp
        // banner becomes 640 by 100 px.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Math.round(320 * density), banner.getWidth());
        assertEquals(Math.round(50 * density), banner.getHeight());

        assertFalse(adapter.load());
        assertEquals(1, logged("AdMobBannerAdapter", "Received ad successfully!"));
        // Moving the banner must replace the old rules, so ALIGN_PARENT_BOTTOM reads 0 next to the
        // new ALIGN_PARENT_TOP.
        adapter.setBannerPos(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT);
        rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // A destroyed AdView ignores loadAd, so the success count stays at 1.
        adapter.onDestroy();
        adapter.load();
        assertEquals(1, logged("AdMobBannerAdapter", "Received ad successfully!"));
    }

    @Test
    @Config(qualifiers = "w480dp")
    public void smartBannerTakesFullWidthAndHiddenBannerIsGone() {
        View smart = new AdMobBannerAdapter(activity, true, true, "banner-unit").mAdBanner;
        View hidden = new AdMobBannerAdapter(activity, false, false, "banner-unit").mAdBanner;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.round(480 * density), smart.getWidth());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    @Test
    public void interstitialIsReadyAfterLoadAndReloadsOnClose() {
        AdMobInterstitialAdapter adapter = new AdMobInterstitialAdapter(activity, "interstitial-unit");
        assertFalse(adapter.isReady());
        adapter.load();
        assertTrue(adapter.isReady());
        // InterstitialAd opens and closes at once on show and clears its loaded flag; the second
        // success log and the final ready check show the adapter loads again after the close.
        adapter.show(codes::add);
        assertEquals(1, logged("AdMobInterstitialAdapter", "advertise closed!"));
        assertEquals(2, logged("AdMobInterstitialAdapter", "Received [interstitial] ad successfully!"));
        assertTrue(adapter.isReady());
    }

    @Test
    public void interstitialFailedLoadIsLoggedAndNotReady() {
        // A null unit id is refused as ERROR_CODE_INVALID_REQUEST, whose value 1 is what the
        // logged message must contain.
        AdMobInterstitialAdapter adapter = new AdMobInterstitialAdapter(activity, null);
        adapter.load();
        assertFalse(adapter.isReady());
        assertEquals(1, logged("AdMobInterstitialAdapter", "the error code is:1"));
    }

    @Test
    public void mediumRectangleLoadsAtOnceAndLaysOutAt300By250() {
        // The medium rectangle loads in its constructor, so one success is logged before any load
        // call.
        AdMobMRectAdapter adapter = new AdMobMRectAdapter(activity, "mrect-unit");
        assertEquals(1, logged("AdMobMRectAdapter", "Received ad successfully!"));
        // It must be attached to get a layout pass, where MEDIUM_RECTANGLE measures 300 by 250 dp.
        content.addView(adapter.mAdBannerMRect,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.round(300 * density), adapter.mAdBannerMRect.getWidth());
        assertEquals(Math.round(250 * density), adapter.mAdBannerMRect.getHeight());
        // This load logs the second success; after onDestroy the next load is ignored, so the
        // count stays at 2.
        adapter.load();
        adapter.onDestroy();
        adapter.load();
        assertEquals(2, logged("AdMobMRectAdapter", "Received ad successfully!"));
    }
}
