package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitGd7d {
    public LiveInitGd7d(LiveActivity a) { }
    public void initGd7dView(View inHere) { }
    public void setText() { }
}
