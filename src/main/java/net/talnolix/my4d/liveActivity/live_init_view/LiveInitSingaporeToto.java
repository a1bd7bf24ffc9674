package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitSingaporeToto {
    public LiveInitSingaporeToto(LiveActivity a) { }
    public void initSingaporeTotoView(View inHere) { }
    public void setText() { }
    public void resetNewStatus() { }
}
