package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_JpGold;

/**
 * The Magnum Jackpot Gold block of the Magnum page, filled from Data_Magnum_JpGold; the game
 * has no bell.
 * initMagnumJpGoldView does nothing for a null view, and setText nothing before it.
 */
public class InitMagnumJpGold {
    private final MainActivity activity;
    private ResultBlock block;

    public InitMagnumJpGold(MainActivity a) {
        activity = a;
    }

    public void initMagnumJpGoldView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.magnum_jp_gold, 0)
                .run(ResultViews.B, 2).run(ResultViews.BB, 0);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Magnum_JpGold.ddt, Data_Magnum_JpGold.ddy, Data_Magnum_JpGold.dno,
                ResultBlock.jackpots(activity, Data_Magnum_JpGold.jp1, Data_Magnum_JpGold.jp2),
                Data_Magnum_JpGold.todayNew, 0, Data_Magnum_JpGold.b1, Data_Magnum_JpGold.b2);
    }
}
