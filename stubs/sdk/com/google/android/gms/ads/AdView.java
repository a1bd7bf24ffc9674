/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here (see README, stubs/).
 * Only the members that my4d calls; no ad network is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that shows nothing: a plain view of no size. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void loadAd(AdRequest adRequest) { }

    public void resume() { }

    public void pause() { }

    public void destroy() { }
}
