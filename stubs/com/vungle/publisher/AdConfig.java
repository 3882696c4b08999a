// Stand-in for the Vungle SDK's ad settings: it only keeps them, as no ad is played.
package com.vungle.publisher;

public class AdConfig {
    private boolean mSoundEnabled;
    private Orientation mOrientation = Orientation.matchVideo;

    public void setSoundEnabled(boolean soundEnabled) {
        mSoundEnabled = soundEnabled;
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation;
    }
}
