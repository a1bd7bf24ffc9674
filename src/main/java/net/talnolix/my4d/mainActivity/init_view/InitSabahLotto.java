package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_lotto;

/**
 * The Sabah 88 Lotto block of the Sabah page, six numbers and a bonus number filled from
 * Data_Sabah88_lotto; the game has no bell.
 * initSabahLottoView does nothing for a null view, and setText nothing before it.
 */
public class InitSabahLotto {
    private final MainActivity activity;
    private ResultBlock block;

    public InitSabahLotto(MainActivity a) {
        activity = a;
    }

    public void initSabahLottoView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.sabah_lotto, 0)
                .run(ResultViews.B, 6).run(ResultViews.BB, 1);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Sabah88_lotto.ddt, Data_Sabah88_lotto.ddy, Data_Sabah88_lotto.dno,
                ResultBlock.jackpots(activity, Data_Sabah88_lotto.jp1, Data_Sabah88_lotto.jp2),
                Data_Sabah88_lotto.todayNew, 0, Data_Sabah88_lotto.b1, Data_Sabah88_lotto.b2,
                Data_Sabah88_lotto.b3, Data_Sabah88_lotto.b4, Data_Sabah88_lotto.b5,
                Data_Sabah88_lotto.b6, Data_Sabah88_lotto.bb1);
    }
}
