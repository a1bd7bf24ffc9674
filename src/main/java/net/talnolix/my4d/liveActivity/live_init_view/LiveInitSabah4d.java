package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitSabah4d {
    public AdView mAdView13;
    public LiveInitSabah4d(LiveActivity a) { }
    public void initSabah4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
