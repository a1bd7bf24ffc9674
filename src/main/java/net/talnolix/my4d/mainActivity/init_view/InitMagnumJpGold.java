package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitMagnumJpGold {
    public InitMagnumJpGold(MainActivity a) { }
    public void initMagnumJpGoldView(View inHere) { }
    public void setText() { }
}
