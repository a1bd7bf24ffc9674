package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitStc4d {
    public AdView mAdView14;
    public LiveInitStc4d(LiveActivity a) { }
    public void initStc4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
