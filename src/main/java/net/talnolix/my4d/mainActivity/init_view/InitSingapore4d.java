package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitSingapore4d {
    public AdView mAdView10, mAdView15;
    public InitSingapore4d(MainActivity a) { }
    public void initSingapore4dView(View inHere) { }
    public void setText() { }
}
