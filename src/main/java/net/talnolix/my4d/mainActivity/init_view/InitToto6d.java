package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Toto_6d;

/**
 * The Toto 6D block of the Toto page, its one number filled from Data_Toto_6d.
 * initToto6dView does nothing for a null view, and setText nothing before it.
 */
public class InitToto6d {
    private final MainActivity activity;
    private ResultBlock block;

    public InitToto6d(MainActivity a) {
        activity = a;
    }

    public void initToto6dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.toto_6d, R.id.iv_toto_6d_notification)
                .run(ResultViews.B, 1).run(ResultViews.BB, 0);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Toto_6d.ddt, Data_Toto_6d.ddy, Data_Toto_6d.dno,
                "",
                Data_Toto_6d.todayNew, Data_Toto_6d.notificationOn, Data_Toto_6d.p1);
    }
}
