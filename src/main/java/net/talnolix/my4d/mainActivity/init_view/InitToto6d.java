package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitToto6d {
    public InitToto6d(MainActivity a) { }
    public void initToto6dView(View inHere) { }
    public void setText() { }
}
