package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitGd4d {
    public AdView mAdView16, mAdView17;
    public InitGd4d(MainActivity a) { }
    public void initGd4dView(View inHere) { }
    public void setText() { }
}
