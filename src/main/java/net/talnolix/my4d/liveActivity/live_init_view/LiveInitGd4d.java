package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitGd4d {
    public AdView mAdView16, mAdView17;
    public LiveInitGd4d(LiveActivity a) { }
    public void initGd4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
