/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here (see README, stubs/).
 * Only the members that my4d calls; no ad network is reached.
 */
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int maxHeight;

    private AdSize(int width, int maxHeight) {
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public int getWidth() { return width; }

    public int getHeight() { return maxHeight; }
}
