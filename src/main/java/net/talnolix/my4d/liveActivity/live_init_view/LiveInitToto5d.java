package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitToto5d {
    public LiveInitToto5d(LiveActivity a) { }
    public void initToto5dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
