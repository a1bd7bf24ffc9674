/*
 * Builds the Sarawak 4D ResultBlock with the 4D prize layout and one big banner over the page
 * view. It fills the block from Data_Sarawak_3d4d, then loads the banner under its Data_AdsSetting
 * flag. setText reads the static fields again each time, so calling it after they change refreshes
 * the block.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Sarawak_3d4d;

/**
 * The Sarawak 4D block of the Sarawak page, filled from Data_Sarawak_3d4d, and banner 12.
 * initSarawak3d4dView does nothing for a null view, and setText nothing before it.
 */
public class InitSarawak3d4d {
    /**
     * Public, and null until initSarawak3d4dView runs with a non-null view.
     */
    public AdView mAdView12;
    private final MainActivity activity;
    private ResultBlock block;

    public InitSarawak3d4d(MainActivity a) {
        activity = a;
    }

    public void initSarawak3d4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.sarawak_4d, R.id.iv_sarawak_3d4d_notification)
                .prizes4d();
        // true pairs with the flag ending in _big that gates this banner below.
        mAdView12 = ResultBlock.banner(activity, inHere, R.id.adView_banner_adsize_banner_12, true);
        setText();
        // The flag is read once, here, so a later change to it doesn't reach this banner until
        // init runs again.
        ResultViews.load(mAdView12, Data_AdsSetting.allowAdsBanner12_sarawak_big);
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // The jackpot line is passed as an empty string instead of being built from any jackpot
        // field; the 23 numbers then follow in the order p1 to p3, ps1 to ps10, pc1 to pc10.
        block.show(Data_Sarawak_3d4d.ddt, Data_Sarawak_3d4d.ddy, Data_Sarawak_3d4d.dno,
                "",
                Data_Sarawak_3d4d.todayNew, Data_Sarawak_3d4d.notificationOn, Data_Sarawak_3d4d.p1,
                Data_Sarawak_3d4d.p2, Data_Sarawak_3d4d.p3, Data_Sarawak_3d4d.ps1,
                Data_Sarawak_3d4d.ps2, Data_Sarawak_3d4d.ps3, Data_Sarawak_3d4d.ps4,
                Data_Sarawak_3d4d.ps5, Data_Sarawak_3d4d.ps6, Data_Sarawak_3d4d.ps7,
                Data_Sarawak_3d4d.ps8, Data_Sarawak_3d4d.ps9, Data_Sarawak_3d4d.ps10,
                Data_Sarawak_3d4d.pc1, Data_Sarawak_3d4d.pc2, Data_Sarawak_3d4d.pc3,
                Data_Sarawak_3d4d.pc4, Data_Sarawak_3d4d.pc5, Data_Sarawak_3d4d.pc6,
                Data_Sarawak_3d4d.pc7, Data_Sarawak_3d4d.pc8, Data_Sarawak_3d4d.pc9,
                Data_Sarawak_3d4d.pc10);
    }
}
