package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitDamacai3p3d {
    public InitDamacai3p3d(MainActivity a) { }
    public void initDamacai3p3dView(View inHere) { }
    public void setText() { }
}
