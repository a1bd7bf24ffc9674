package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitStc4d {
    public AdView mAdView14;
    public InitStc4d(MainActivity a) { }
    public void initStc4dView(View inHere) { }
    public void setText() { }
}
