/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here (see README, stubs/).
 * Only the members that my4d calls; no ad network is reached.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError adError) { }

    public void onAdShowedFullScreenContent() { }
}
