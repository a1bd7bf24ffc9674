package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitSabahLotto {
    public InitSabahLotto(MainActivity a) { }
    public void initSabahLottoView(View inHere) { }
    public void setText() { }
}
