package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitDamacai3p3d {
    public LiveInitDamacai3p3d(LiveActivity a) { }
    public void initDamacai3p3dView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
