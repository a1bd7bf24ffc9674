package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_Life;

/**
 * The Magnum Life block of the Magnum page, eight numbers and two bonus numbers filled from
 * Data_Magnum_Life.
 * initMagnumLifeView does nothing for a null view, and setText nothing before it.
 */
public class InitMagnumLife {
    private final MainActivity activity;
    private ResultBlock block;

    public InitMagnumLife(MainActivity a) {
        activity = a;
    }

    public void initMagnumLifeView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.magnum_life, R.id.iv_magnum_life_notification)
                .run(ResultViews.B, 8).run(ResultViews.BB, 2);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Magnum_Life.ddt, Data_Magnum_Life.ddy, Data_Magnum_Life.dno,
                ResultBlock.jackpots(activity, Data_Magnum_Life.jp1, Data_Magnum_Life.jp2),
                Data_Magnum_Life.todayNew, Data_Magnum_Life.notificationOn, Data_Magnum_Life.b1,
                Data_Magnum_Life.b2, Data_Magnum_Life.b3, Data_Magnum_Life.b4, Data_Magnum_Life.b5,
                Data_Magnum_Life.b6, Data_Magnum_Life.b7, Data_Magnum_Life.b8, Data_Magnum_Life.bb1,
                Data_Magnum_Life.bb2);
    }
}
