package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitToto6d {
    public LiveInitToto6d(LiveActivity a) { }
    public void initToto6dView(View inHere) { }
    public void setText() { }
}
