package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_JpGold;
import net.talnolix.my4d.mainActivity.init_view.ResultViews;

/**
 * Magnum Jackpot Gold has no live feed: this binds its block of the live Magnum page and fills it
 * from Data_Magnum_JpGold, the last draw, as the results page shows it. Call initMagnumJpGoldView
 * before setText for anything to be drawn.
 */
public class LiveInitMagnumJpGold {
    View block;
    ImageView ivNew;
    TextView[] numbers;
    int newResultColor;

    LiveActivity activity;

    public LiveInitMagnumJpGold(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        activity = a;
    }

    /**
     * This does nothing for a null page. It binds the block, then fills it.
     */
    public void initMagnumJpGoldView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_magnum_jp_gold);
        ivNew = block.findViewById(R.id.iv_new);
        numbers = LiveViews.bindBalls(block, 2, 0);
        setText();
    }

    /**
     * The draw line, the numbers and today's marking, as on the results page; it does nothing
     * while unbound.
     */
    public void setText() {
        if (numbers == null) {
            return;
        }
        ((TextView) block.findViewById(R.id.date_and_drawno)).setText(
                ResultViews.dateLine(activity, Data_Magnum_JpGold.ddt, Data_Magnum_JpGold.ddy, Data_Magnum_JpGold.dno));
        ResultViews.fill(numbers, Data_Magnum_JpGold.b1, Data_Magnum_JpGold.b2);
        ((TextView) block.findViewById(R.id.jp)).setText(activity.getString(R.string.mgjp1) + " (" + Data_Magnum_JpGold.jp1 + ")\n"
                + activity.getString(R.string.mgjp2) + " (" + Data_Magnum_JpGold.jp2 + ")");
        ResultViews.colorToday(Data_Magnum_JpGold.todayNew, newResultColor, numbers);
        ResultViews.newAndBell(ivNew, null, Data_Magnum_JpGold.todayNew, 0);
    }
}
