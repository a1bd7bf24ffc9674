package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitGd7d {
    public InitGd7d(MainActivity a) { }
    public void initGd7dView(View inHere) { }
    public void setText() { }
}
