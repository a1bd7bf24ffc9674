package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitToto4d {
    public AdView mAdView1, mAdView3, mAdView4, mAdView5;
    public LiveInitToto4d(LiveActivity a) { }
    public void initToto4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
