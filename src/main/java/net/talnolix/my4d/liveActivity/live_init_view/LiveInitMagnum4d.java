package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitMagnum4d {
    public AdView mAdView6, mAdView7, mAdView8, mAdView9;
    public LiveInitMagnum4d(LiveActivity a) { }
    public void initMagnum4dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
