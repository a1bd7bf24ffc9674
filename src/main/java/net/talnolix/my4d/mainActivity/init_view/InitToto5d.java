package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Toto_5d;

/**
 * The Toto 5D block of the Toto page, filled from Data_Toto_5d.
 * initToto5dView does nothing for a null view, and setText nothing before it.
 */
public class InitToto5d {
    private final MainActivity activity;
    private ResultBlock block;

    public InitToto5d(MainActivity a) {
        activity = a;
    }

    public void initToto5dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.toto_5d, R.id.iv_toto_5d_notification)
                .run(ResultViews.P, 3);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Toto_5d.ddt, Data_Toto_5d.ddy, Data_Toto_5d.dno,
                "",
                Data_Toto_5d.todayNew, Data_Toto_5d.notificationOn, Data_Toto_5d.p1,
                Data_Toto_5d.p2, Data_Toto_5d.p3);
    }
}
