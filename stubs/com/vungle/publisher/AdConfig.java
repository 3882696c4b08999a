// Stand-in for the Vungle SDK's ad settings: it takes them, and as no ad is played nothing reads them.
package com.vungle.publisher;

public class AdConfig {
    public void setSoundEnabled(boolean soundEnabled) {
    }

    public void setOrientation(Orientation orientation) {
    }
}
