/*
 * Builds two ResultBlocks over one page view, the 4D prize layout and a 3D block of three P
 * entries, plus one banner, and fills both from the static fields of Data_Damacai_3d4d. Both
 * blocks are given the same ddt, ddy, dno and todayNew, so their headers always agree. setText
 * reads the fields again on every call, so a later call shows whatever they hold at that moment.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Damacai_3d4d;

/**
 * The Da Ma Cai 1+3D blocks of the Damacai page, 4D with its two jackpots and 3D, filled from
 * Data_Damacai_3d4d, and banner 11.
 * initDamacai3d4dJpView does nothing for a null view, and setText nothing before it.
 */
public class InitDamacai3d4dJp {
    /**
     * Public, and null until initDamacai3d4dJpView runs with a non-null view.
     */
    public AdView mAdView11;
    private final MainActivity activity;
    /**
     * Both are assigned together in init, which is why setText checks only block before using
     * block3d as well.
     */
    private ResultBlock block, block3d;

    public InitDamacai3d4dJp(MainActivity a) {
        activity = a;
    }

    public void initDamacai3d4dJpView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.damacai_4d, R.id.iv_damacai_3p4d_notification)
                .prizes4d();
        // Bell id 0 here and bell flag 0 in setText: the 3D block takes no notification state.
        block3d = new ResultBlock(activity, inHere, R.id.damacai_3d, 0).run(ResultViews.P, 3);
        // true pairs with the flag ending in _big, as with the other pages' big banners.
        mAdView11 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_11, true);
        // Text is filled before the ad load is asked for; the allow flag is read once, here, so a
        // later change to it doesn't reach this banner until init runs again.
        setText();
        ResultViews.load(mAdView11, Data_AdsSetting.allowAdsBanner11_damacai_big);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // After the jackpot text, todayNew and the bell flag come 23 numbers: p1 to p3, ps1 to
        // ps10, then pc1 to pc10.
        block.show(Data_Damacai_3d4d.ddt, Data_Damacai_3d4d.ddy, Data_Damacai_3d4d.dno,
                ResultBlock.jackpots(activity, Data_Damacai_3d4d.jp1, Data_Damacai_3d4d.jp2),
                Data_Damacai_3d4d.todayNew, Data_Damacai_3d4d.notificationOn, Data_Damacai_3d4d.p1,
                Data_Damacai_3d4d.p2, Data_Damacai_3d4d.p3, Data_Damacai_3d4d.ps1,
                Data_Damacai_3d4d.ps2, Data_Damacai_3d4d.ps3, Data_Damacai_3d4d.ps4,
                Data_Damacai_3d4d.ps5, Data_Damacai_3d4d.ps6, Data_Damacai_3d4d.ps7,
                Data_Damacai_3d4d.ps8, Data_Damacai_3d4d.ps9, Data_Damacai_3d4d.ps10,
                Data_Damacai_3d4d.pc1, Data_Damacai_3d4d.pc2, Data_Damacai_3d4d.pc3,
                Data_Damacai_3d4d.pc4, Data_Damacai_3d4d.pc5, Data_Damacai_3d4d.pc6,
                Data_Damacai_3d4d.pc7, Data_Damacai_3d4d.pc8, Data_Damacai_3d4d.pc9,
                Data_Damacai_3d4d.pc10);
        // Three numbers, _3dp1 to _3dp3, and a jackpot line from _3djp1 alone.
        block3d.show(Data_Damacai_3d4d.ddt, Data_Damacai_3d4d.ddy, Data_Damacai_3d4d.dno,
                ResultBlock.jackpots(activity, Data_Damacai_3d4d._3djp1),
                Data_Damacai_3d4d.todayNew, 0, Data_Damacai_3d4d._3dp1, Data_Damacai_3d4d._3dp2,
                Data_Damacai_3d4d._3dp3);
    }
}
