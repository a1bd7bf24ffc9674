package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.data.Data_Gd_7d;
import net.talnolix.my4d.mainActivity.init_view.ResultViews;

/**
 * GD 7D has no live feed: this binds its block of the live GD page and fills it from Data_Gd_7d,
 * the last draw, as the results page shows it. Call initGd7dView before setText for anything to be
 * drawn.
 */
public class LiveInitGd7d {
    View block;
    ImageView ivNew;
    TextView[] numbers;
    int newResultColor;

    LiveActivity activity;

    public LiveInitGd7d(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        activity = a;
    }

    /**
     * This does nothing for a null page. It binds the block, then fills it.
     */
    public void initGd7dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_gd_7d);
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
                ResultViews.dateLine(activity, Data_Gd_7d.ddt, Data_Gd_7d.ddy, Data_Gd_7d.dno));
        ResultViews.fill(numbers, Data_Gd_7d.p1, Data_Gd_7d.p1a);
        ((TextView) block.findViewById(R.id.jp)).setText(Data_Gd_7d.jp_txt1 + "\n" + Data_Gd_7d.jp_txt2 + "\n" + Data_Gd_7d.jp_txt3);
        ResultViews.colorToday(Data_Gd_7d.todayNew, newResultColor, numbers);
        ResultViews.newAndBell(ivNew, null, Data_Gd_7d.todayNew, 0);
    }
}
