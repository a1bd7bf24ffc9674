package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitGd6d {
    public InitGd6d(MainActivity a) { }
    public void initGd6dView(View inHere) { }
    public void setText() { }
}
