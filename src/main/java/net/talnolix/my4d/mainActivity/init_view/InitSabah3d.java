package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitSabah3d {
    public InitSabah3d(MainActivity a) { }
    public void initSabah3dView(View inHere) { }
    public void setText() { }
}
