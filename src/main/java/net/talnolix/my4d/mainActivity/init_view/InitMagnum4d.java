/*
 * Builds the Magnum 4D ResultBlock with the 4D prize layout and four banners over the page view.
 * It fills the block from Data_Magnum_4d, then starts each banner's load under its own
 * Data_AdsSetting flag, so the text is in place before any load is asked for. setText reads the
 * static fields again each time it runs, so it can refresh the block after those fields change.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_4d;

/**
 * The Magnum 4D block of the Magnum page, filled from Data_Magnum_4d, and banners 6 to 9.
 * initMagnum4dView does nothing for a null view, and setText nothing before it.
 */
public class InitMagnum4d {
    /**
     * Public, and all four are null until initMagnum4dView runs with a non-null view.
     */
    public AdView mAdView6, mAdView7, mAdView8, mAdView9;
    private final MainActivity activity;
    private ResultBlock block;

    public InitMagnum4d(MainActivity a) {
        activity = a;
    }

    public void initMagnum4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.magnum_4d, R.id.iv_magnum_4d_notification)
                .prizes4d();
        // All four pass false, and none of their flags ends in _big.
        mAdView6 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_6, false);
        mAdView7 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_7, false);
        mAdView8 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_8, false);
        mAdView9 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_9, false);
        setText();
        // Each flag is read once, here, so changing it later doesn't reach these banners until
        // init runs again.
        ResultViews.load(mAdView6, Data_AdsSetting.allowAdsBanner06_magnum);
        ResultViews.load(mAdView7, Data_AdsSetting.allowAdsBanner07_magnum);
        ResultViews.load(mAdView8, Data_AdsSetting.allowAdsBanner08_magnum);
        ResultViews.load(mAdView9, Data_AdsSetting.allowAdsBanner09_magnum);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // The jackpot line comes from ResultBlock.jackpots over jp1 and jp2; after todayNew and
        // the bell flag, 23 numbers follow: p1 to p3, ps1 to ps10, pc1 to pc10.
        block.show(Data_Magnum_4d.ddt, Data_Magnum_4d.ddy, Data_Magnum_4d.dno,
                ResultBlock.jackpots(activity, Data_Magnum_4d.jp1, Data_Magnum_4d.jp2),
                Data_Magnum_4d.todayNew, Data_Magnum_4d.notificationOn, Data_Magnum_4d.p1,
                Data_Magnum_4d.p2, Data_Magnum_4d.p3, Data_Magnum_4d.ps1, Data_Magnum_4d.ps2,
                Data_Magnum_4d.ps3, Data_Magnum_4d.ps4, Data_Magnum_4d.ps5, Data_Magnum_4d.ps6,
                Data_Magnum_4d.ps7, Data_Magnum_4d.ps8, Data_Magnum_4d.ps9, Data_Magnum_4d.ps10,
                Data_Magnum_4d.pc1, Data_Magnum_4d.pc2, Data_Magnum_4d.pc3, Data_Magnum_4d.pc4,
                Data_Magnum_4d.pc5, Data_Magnum_4d.pc6, Data_Magnum_4d.pc7, Data_Magnum_4d.pc8,
                Data_Magnum_4d.pc9, Data_Magnum_4d.pc10);
    }
}
