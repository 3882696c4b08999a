package com.gardetec.ad.adapter;

import com.gardetec.ad.AdPlugin;

/**
 * What the host calls on every adapter.
 */
public interface AdInterface {
    boolean isReady();

    boolean load();

    /**
     * Unity and Vungle adapters return true here when ready, per the tests.
     */
    boolean show(AdPlugin.adShowListener callback);
}
