package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitSarawak3d4d {
    public AdView mAdView12;
    public InitSarawak3d4d(MainActivity a) { }
    public void initSarawak3d4dView(View inHere) { }
    public void setText() { }
}
