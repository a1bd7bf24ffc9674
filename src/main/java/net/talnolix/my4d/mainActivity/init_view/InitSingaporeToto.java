package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_Toto;

/**
 * The Singapore Toto block of the Singapore page, six numbers and a bonus number filled from
 * Data_Singapore_Toto; the jackpot and each group's prize and winners go in the jackpot line.
 * initSingaporeTotoView does nothing for a null view, and setText nothing before it.
 */
public class InitSingaporeToto {
    private final MainActivity activity;
    private ResultBlock block;

    public InitSingaporeToto(MainActivity a) {
        activity = a;
    }

    public void initSingaporeTotoView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.sg_toto, R.id.iv_sg_toto_notification)
                .run(ResultViews.B, 6).run(ResultViews.BB, 1);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Singapore_Toto.ddt, Data_Singapore_Toto.ddy, Data_Singapore_Toto.dno,
                ResultBlock.lines(ResultBlock.jackpots(activity, Data_Singapore_Toto.jp1),
                        group(1, Data_Singapore_Toto.g1p, Data_Singapore_Toto.g1w),
                        group(2, Data_Singapore_Toto.g2p, Data_Singapore_Toto.g2w),
                        group(3, Data_Singapore_Toto.g3p, Data_Singapore_Toto.g3w),
                        group(4, Data_Singapore_Toto.g4p, Data_Singapore_Toto.g4w),
                        group(5, Data_Singapore_Toto.g5p, Data_Singapore_Toto.g5w),
                        group(6, Data_Singapore_Toto.g6p, Data_Singapore_Toto.g6w),
                        group(7, Data_Singapore_Toto.g7p, Data_Singapore_Toto.g7w)),
                Data_Singapore_Toto.todayNew, Data_Singapore_Toto.notificationOn,
                Data_Singapore_Toto.b1, Data_Singapore_Toto.b2, Data_Singapore_Toto.b3,
                Data_Singapore_Toto.b4, Data_Singapore_Toto.b5, Data_Singapore_Toto.b6,
                Data_Singapore_Toto.bb1);
    }

    /**
     * "Group <n>: <prize> (<winners>)".
     */
    private String group(int n, String prize, String winners) {
        return activity.getString(R.string.group) + " " + n + ": " + prize + " (" + winners + ")";
    }
}
