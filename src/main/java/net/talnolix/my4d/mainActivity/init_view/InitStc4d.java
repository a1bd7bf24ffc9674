/*
 * Binds the STC 4D block once from the page view and adds a large banner to its container. It then
 * fills the block from the static fields of Data_Stc_4d, and only after that requests an ad.
 * setText reads those statics again on each call, so it can refresh the block after they change.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Stc_4d;

/**
 * The STC 4D block of the STC page, filled from Data_Stc_4d, and banner 14.
 * initStc4dView does nothing for a null view, and setText nothing before it.
 */
public class InitStc4d {
    /**
     * Null until initStc4dView runs with a view.
     */
    public AdView mAdView14;
    private final MainActivity activity;
    private ResultBlock block;

    public InitStc4d(MainActivity a) {
        activity = a;
    }

    public void initStc4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        // Binds 3 top, 10 special and 10 consolation views; PS has 13 ids, so its last three views
        // are hidden.
        block = new ResultBlock(activity, inHere, R.id.stc_4d, R.id.iv_stc_4d_notification)
                .prizes4d();
        // true picks the first ad unit at the inline size.
        mAdView14 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_14, true);
        setText();
        ResultViews.load(mAdView14, Data_AdsSetting.allowAdsBanner14_stc_big);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // The 23 numbers must keep the bound order p, ps, pc, because show walks every run with
        // one shared index; the empty jackpot hides the jp line.
        block.show(Data_Stc_4d.ddt, Data_Stc_4d.ddy, Data_Stc_4d.dno,
                "",
                Data_Stc_4d.todayNew, Data_Stc_4d.notificationOn, Data_Stc_4d.p1, Data_Stc_4d.p2,
                Data_Stc_4d.p3, Data_Stc_4d.ps1, Data_Stc_4d.ps2, Data_Stc_4d.ps3, Data_Stc_4d.ps4,
                Data_Stc_4d.ps5, Data_Stc_4d.ps6, Data_Stc_4d.ps7, Data_Stc_4d.ps8, Data_Stc_4d.ps9,
                Data_Stc_4d.ps10, Data_Stc_4d.pc1, Data_Stc_4d.pc2, Data_Stc_4d.pc3,
                Data_Stc_4d.pc4, Data_Stc_4d.pc5, Data_Stc_4d.pc6, Data_Stc_4d.pc7, Data_Stc_4d.pc8,
                Data_Stc_4d.pc9, Data_Stc_4d.pc10);
    }
}
