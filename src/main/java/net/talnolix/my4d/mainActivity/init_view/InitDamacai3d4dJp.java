package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitDamacai3d4dJp {
    public AdView mAdView11;
    public InitDamacai3d4dJp(MainActivity a) { }
    public void initDamacai3d4dJpView(View inHere) { }
    public void setText() { }
}
