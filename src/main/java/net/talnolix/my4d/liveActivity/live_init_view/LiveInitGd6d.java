package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitGd6d {
    public LiveInitGd6d(LiveActivity a) { }
    public void initGd6dView(View inHere) { }
    public void setText() { }
}
