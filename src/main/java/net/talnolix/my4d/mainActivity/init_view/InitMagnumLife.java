package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitMagnumLife {
    public InitMagnumLife(MainActivity a) { }
    public void initMagnumLifeView(View inHere) { }
    public void setText() { }
}
