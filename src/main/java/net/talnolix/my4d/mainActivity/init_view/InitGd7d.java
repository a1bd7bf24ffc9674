package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Gd_7d;

/**
 * The Grand Dragon 7D block of the GD page, its two numbers filled from Data_Gd_7d.
 * initGd7dView does nothing for a null view, and setText nothing before it.
 */
public class InitGd7d {
    private final MainActivity activity;
    private ResultBlock block;

    public InitGd7d(MainActivity a) {
        activity = a;
    }

    public void initGd7dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.gd_7d, R.id.iv_gd_7d_notification)
                .run(ResultViews.B, 2).run(ResultViews.BB, 0);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Gd_7d.ddt, Data_Gd_7d.ddy, Data_Gd_7d.dno,
                ResultBlock.lines(Data_Gd_7d.jp_txt1, Data_Gd_7d.jp_txt2, Data_Gd_7d.jp_txt3),
                Data_Gd_7d.todayNew, Data_Gd_7d.notificationOn, Data_Gd_7d.p1, Data_Gd_7d.p1a);
    }
}
