package com.gardetec.ad;

/**
 * Holds the types that the host shares with the adapters.
 */
public class AdPlugin {

    /**
     * Handed in by the host to {@code show}; gets 1 for a successful view, 2 otherwise.
     */
    public interface adShowListener {
        void onShowFinish(int code);
    }
}
