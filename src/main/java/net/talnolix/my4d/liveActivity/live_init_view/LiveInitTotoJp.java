package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import net.talnolix.my4d.liveActivity.LiveActivity;

// SKELETON
public class LiveInitTotoJp {
    public LiveInitTotoJp(LiveActivity a) { }
    public void initTotoJpView(View inHere) { }
    public void setTextStar() { }
    public void setTextTotoPower() { }
    public void setTextSupreme() { }
    public void resetNewStatusTotoStar() { }
    public void resetNewStatusTotoPower() { }
    public void resetNewStatusTotoSupreme() { }
}
