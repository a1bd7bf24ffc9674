/*
 * Builds the Sabah 88 4D ResultBlock with the 4D prize layout and one big banner over the page
 * view. It fills the block from Data_Sabah88_4d, then loads the banner under its Data_AdsSetting
 * flag. setText reads the static fields again on every call, so a later call shows their current
 * values.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_4d;

/**
 * The Sabah 88 4D block of the Sabah page, filled from Data_Sabah88_4d, and banner 13.
 * initSabah4dView does nothing for a null view, and setText nothing before it.
 */
public class InitSabah4d {
    /**
     * Public, and null until initSabah4dView runs with a non-null view.
     */
    public AdView mAdView13;
    private final MainActivity activity;
    private ResultBlock block;

    public InitSabah4d(MainActivity a) {
        activity = a;
    }

    public void initSabah4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.sabah_4d, R.id.iv_88_4d_notification)
                .prizes4d();
        // true pairs with the flag ending in _big that gates this banner below.
        mAdView13 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_13, true);
        setText();
        // The flag is read once, here, after the text is filled.
        ResultViews.load(mAdView13, Data_AdsSetting.allowAdsBanner13_sabah88_big);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // Same argument order as the other 4D blocks: date fields, jackpot line from jp1 and jp2,
        // todayNew, bell flag, then the 23 numbers p1 to p3, ps1 to ps10, pc1 to pc10.
        block.show(Data_Sabah88_4d.ddt, Data_Sabah88_4d.ddy, Data_Sabah88_4d.dno,
                ResultBlock.jackpots(activity, Data_Sabah88_4d.jp1, Data_Sabah88_4d.jp2),
                Data_Sabah88_4d.todayNew, Data_Sabah88_4d.notificationOn, Data_Sabah88_4d.p1,
                Data_Sabah88_4d.p2, Data_Sabah88_4d.p3, Data_Sabah88_4d.ps1, Data_Sabah88_4d.ps2,
                Data_Sabah88_4d.ps3, Data_Sabah88_4d.ps4, Data_Sabah88_4d.ps5, Data_Sabah88_4d.ps6,
                Data_Sabah88_4d.ps7, Data_Sabah88_4d.ps8, Data_Sabah88_4d.ps9, Data_Sabah88_4d.ps10,
                Data_Sabah88_4d.pc1, Data_Sabah88_4d.pc2, Data_Sabah88_4d.pc3, Data_Sabah88_4d.pc4,
                Data_Sabah88_4d.pc5, Data_Sabah88_4d.pc6, Data_Sabah88_4d.pc7, Data_Sabah88_4d.pc8,
                Data_Sabah88_4d.pc9, Data_Sabah88_4d.pc10);
    }
}
