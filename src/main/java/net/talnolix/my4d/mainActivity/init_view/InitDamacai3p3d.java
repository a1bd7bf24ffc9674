/*
 * Builds one ResultBlock with the 4D prize layout over the page view and fills it from the static
 * fields of Data_Damacai_3p3d. The jackpot text is two parts joined by ResultBlock.lines: the
 * formatted jackpots first, then the zodiac line. setText reads the fields again on every call, so
 * calling it after they change shows the new values.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Damacai_3p3d;

/**
 * The Da Ma Cai 3+3D block of the Damacai page, filled from Data_Damacai_3p3d: its three
 * jackpots and the zodiacs go in the jackpot line.
 * initDamacai3p3dView does nothing for a null view, and setText nothing before it.
 */
public class InitDamacai3p3d {
    private final MainActivity activity;
    /**
     * Replaced by each init call with a non-null view, and null before the first.
     */
    private ResultBlock block;

    public InitDamacai3p3d(MainActivity a) {
        activity = a;
    }

    public void initDamacai3p3dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.damacai_3p3d, R.id.iv_damacai_3p3d_notification)
                .prizes4d();
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        // The zodiac line is the zodiac string resource, then ": ", then the three values split by
        // single spaces, so zodiacs A, B and C give "label: A B C", and a null value prints as
        // null. The 23 numbers follow in the order p1 to p3, ps1 to ps10, pc1 to pc10.
        block.show(Data_Damacai_3p3d.ddt, Data_Damacai_3p3d.ddy, Data_Damacai_3p3d.dno,
                ResultBlock.lines(ResultBlock.jackpots(activity, Data_Damacai_3p3d.jp1, Data_Damacai_3p3d.jp2,
                        Data_Damacai_3p3d.jp3), activity.getString(R.string.zodiac) + ": " + Data_Damacai_3p3d.zodiac1
                        + " " + Data_Damacai_3p3d.zodiac2 + " " + Data_Damacai_3p3d.zodiac3),
                Data_Damacai_3p3d.todayNew, Data_Damacai_3p3d.notificationOn, Data_Damacai_3p3d.p1,
                Data_Damacai_3p3d.p2, Data_Damacai_3p3d.p3, Data_Damacai_3p3d.ps1,
                Data_Damacai_3p3d.ps2, Data_Damacai_3p3d.ps3, Data_Damacai_3p3d.ps4,
                Data_Damacai_3p3d.ps5, Data_Damacai_3p3d.ps6, Data_Damacai_3p3d.ps7,
                Data_Damacai_3p3d.ps8, Data_Damacai_3p3d.ps9, Data_Damacai_3p3d.ps10,
                Data_Damacai_3p3d.pc1, Data_Damacai_3p3d.pc2, Data_Damacai_3p3d.pc3,
                Data_Damacai_3p3d.pc4, Data_Damacai_3p3d.pc5, Data_Damacai_3p3d.pc6,
                Data_Damacai_3p3d.pc7, Data_Damacai_3p3d.pc8, Data_Damacai_3p3d.pc9,
                Data_Damacai_3p3d.pc10);
    }
}
