/*
 * Builds the Grand Dragon 4D ResultBlock with the 4D prize layout and two banners over the page
 * view. It fills the block from Data_Gd_4d, then asks each banner to load under its own
 * Data_AdsSetting flag. setText can run again later and picks up whatever the static fields hold
 * at that call.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Gd_4d;

/**
 * The Grand Dragon 4D block of the GD page, filled from Data_Gd_4d, and banners 16 and 17.
 * initGd4dView does nothing for a null view, and setText nothing before it.
 */
public class InitGd4d {
    /**
     * Public, and null until initGd4dView runs with a non-null view.
     */
    public AdView mAdView16, mAdView17;
    private final MainActivity activity;
    private ResultBlock block;

    public InitGd4d(MainActivity a) {
        activity = a;
    }

    public void initGd4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.gd_4d, R.id.iv_gd_4d_notification)
                .prizes4d();
        mAdView16 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_16, false);
        // Banner 17 is the big one: true pairs with the flag ending in _big.
        mAdView17 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_17, true);
        setText();
        // The flags are read at this moment, so a later change to them doesn't reach these banners
        // until init runs again.
        ResultViews.load(mAdView16, Data_AdsSetting.allowAdsBanner16_gd);
        ResultViews.load(mAdView17, Data_AdsSetting.allowAdsBanner17_gd_big);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // The jackpot line is the three jp_txt values joined as lines, taken as they are, without
        // the ResultBlock.jackpots formatting that most other pages use.
        block.show(Data_Gd_4d.ddt, Data_Gd_4d.ddy, Data_Gd_4d.dno,
                ResultBlock.lines(Data_Gd_4d.jp_txt1, Data_Gd_4d.jp_txt2, Data_Gd_4d.jp_txt3),
                Data_Gd_4d.todayNew, Data_Gd_4d.notificationOn, Data_Gd_4d.p1, Data_Gd_4d.p2,
                Data_Gd_4d.p3, Data_Gd_4d.ps1, Data_Gd_4d.ps2, Data_Gd_4d.ps3, Data_Gd_4d.ps4,
                Data_Gd_4d.ps5, Data_Gd_4d.ps6, Data_Gd_4d.ps7, Data_Gd_4d.ps8, Data_Gd_4d.ps9,
                Data_Gd_4d.ps10, Data_Gd_4d.pc1, Data_Gd_4d.pc2, Data_Gd_4d.pc3, Data_Gd_4d.pc4,
                Data_Gd_4d.pc5, Data_Gd_4d.pc6, Data_Gd_4d.pc7, Data_Gd_4d.pc8, Data_Gd_4d.pc9,
                Data_Gd_4d.pc10);
    }
}
