package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitTotoJp {
    public InitTotoJp(MainActivity a) { }
    public void initTotoJpView(View inHere) { }
    public void setTextStar() { }
    public void setTextTotoPower() { }
    public void setTextSupreme() { }
}
