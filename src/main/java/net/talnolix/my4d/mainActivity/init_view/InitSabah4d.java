package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitSabah4d {
    public AdView mAdView13;
    public InitSabah4d(MainActivity a) { }
    public void initSabah4dView(View inHere) { }
    public void setText() { }
}
