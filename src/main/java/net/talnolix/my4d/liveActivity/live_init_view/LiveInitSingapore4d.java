package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitSingapore4d {
    public AdView mAdView10, mAdView15;
    public LiveInitSingapore4d(LiveActivity a) { }
    public void initSingapore4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
