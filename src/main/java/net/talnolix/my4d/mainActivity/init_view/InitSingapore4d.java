/*
 * Builds the Singapore 4D ResultBlock with the 4D prize layout and two banners over the page view.
 * It fills the block from Data_Singapore_4d, then asks each banner to load under its own
 * Data_AdsSetting flag, so the text is in place before either load starts. setText reads the
 * static fields again on every call, so it can refresh the block whenever they change.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_4d;

/**
 * The Singapore 4D block of the Singapore page, filled from Data_Singapore_4d, and banners 10
 * and 15.
 * initSingapore4dView does nothing for a null view, and setText nothing before it.
 */
public class InitSingapore4d {
    /**
     * Public, and both are null until initSingapore4dView runs with a non-null view.
     */
    public AdView mAdView10, mAdView15;
    private final MainActivity activity;
    private ResultBlock block;

    public InitSingapore4d(MainActivity a) {
        activity = a;
    }

    public void initSingapore4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.sg_4d, R.id.iv_sg_4d_notification)
                .prizes4d();
        mAdView10 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_10, false);
        // Banner 15 is the big one: true pairs with the flag ending in _big, and banner 10 passes
        // false.
        mAdView15 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_15, true);
        setText();
        // Each flag is read once, here, so a later change doesn't reach these banners until init
        // runs again.
        ResultViews.load(mAdView10, Data_AdsSetting.allowAdsBanner10_singapore);
        ResultViews.load(mAdView15, Data_AdsSetting.allowAdsBanner15_singapore_big);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // The jackpot line is passed as an empty string instead of being built from any jackpot
        // field; after todayNew and the bell flag come the 23 numbers p1 to p3, ps1 to ps10, pc1
        // to pc10.
        block.show(Data_Singapore_4d.ddt, Data_Singapore_4d.ddy, Data_Singapore_4d.dno,
                "",
                Data_Singapore_4d.todayNew, Data_Singapore_4d.notificationOn, Data_Singapore_4d.p1,
                Data_Singapore_4d.p2, Data_Singapore_4d.p3, Data_Singapore_4d.ps1,
                Data_Singapore_4d.ps2, Data_Singapore_4d.ps3, Data_Singapore_4d.ps4,
                Data_Singapore_4d.ps5, Data_Singapore_4d.ps6, Data_Singapore_4d.ps7,
                Data_Singapore_4d.ps8, Data_Singapore_4d.ps9, Data_Singapore_4d.ps10,
                Data_Singapore_4d.pc1, Data_Singapore_4d.pc2, Data_Singapore_4d.pc3,
                Data_Singapore_4d.pc4, Data_Singapore_4d.pc5, Data_Singapore_4d.pc6,
                Data_Singapore_4d.pc7, Data_Singapore_4d.pc8, Data_Singapore_4d.pc9,
                Data_Singapore_4d.pc10);
    }
}
