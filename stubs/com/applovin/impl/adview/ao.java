// Stand-in for AppLovin's interstitial ad: its fade-in and fade-out durations in ms.
package com.applovin.impl.adview;

public class ao {
    private final long fadeInMs;
    private final long fadeOutMs;

    public ao(long fadeInMs, long fadeOutMs) {
        this.fadeInMs = fadeInMs;
        this.fadeOutMs = fadeOutMs;
    }

    public long g() {
        return fadeInMs;
    }

    public long h() {
        return fadeOutMs;
    }
}
