package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitSabah3d {
    public LiveInitSabah3d(LiveActivity a) { }
    public void initSabah3dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
