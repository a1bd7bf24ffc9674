package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitSarawak3d4d {
    public AdView mAdView12;
    public LiveInitSarawak3d4d(LiveActivity a) { }
    public void initSarawak3d4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
