package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitSingaporeToto {
    public InitSingaporeToto(MainActivity a) { }
    public void initSingaporeTotoView(View inHere) { }
    public void setText() { }
}
