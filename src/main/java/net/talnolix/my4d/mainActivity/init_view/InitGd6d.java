package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Gd_6d;

/**
 * The Grand Dragon 6D block of the GD page, its one number filled from Data_Gd_6d.
 * initGd6dView does nothing for a null view, and setText nothing before it.
 */
public class InitGd6d {
    private final MainActivity activity;
    private ResultBlock block;

    public InitGd6d(MainActivity a) {
        activity = a;
    }

    public void initGd6dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.gd_6d, R.id.iv_gd_6d_notification)
                .run(ResultViews.B, 1).run(ResultViews.BB, 0);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Gd_6d.ddt, Data_Gd_6d.ddy, Data_Gd_6d.dno,
                ResultBlock.lines(Data_Gd_6d.jp_txt1, Data_Gd_6d.jp_txt2, Data_Gd_6d.jp_txt3),
                Data_Gd_6d.todayNew, Data_Gd_6d.notificationOn, Data_Gd_6d.p1);
    }
}
