package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitToto5d {
    public InitToto5d(MainActivity a) { }
    public void initToto5dView(View inHere) { }
    public void setText() { }
}
