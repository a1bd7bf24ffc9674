package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitMagnumJpGold {
    public LiveInitMagnumJpGold(LiveActivity a) { }
    public void initMagnumJpGoldView(View inHere) { }
    public void setText() { }
}
