package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;
import com.google.android.gms.ads.AdView;
import net.talnolix.my4d.mainActivity.MainActivity;

// SKELETON
public class InitMagnum4d {
    public AdView mAdView6, mAdView7, mAdView8, mAdView9;
    public InitMagnum4d(MainActivity a) { }
    public void initMagnum4dView(View inHere) { }
    public void setText() { }
}
