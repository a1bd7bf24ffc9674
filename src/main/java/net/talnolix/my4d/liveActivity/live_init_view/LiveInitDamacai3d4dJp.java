package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitDamacai3d4dJp {
    public AdView mAdView11;
    public LiveInitDamacai3d4dJp(LiveActivity a) { }
    public void initDamacai3d4dJpView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
