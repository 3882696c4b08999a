// Stand-in for the Vungle SDK's orientation setting.
package com.vungle.publisher;

public enum Orientation { autoRotate, matchVideo }
