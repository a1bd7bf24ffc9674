package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.data.Data_Toto_6d;
import net.talnolix.my4d.mainActivity.init_view.ResultViews;

/**
 * Toto 6D has no live feed: this binds its block of the live Toto page and fills it from
 * Data_Toto_6d, the last draw, as the results page shows it. Call initToto6dView before setText for
 * anything to be drawn.
 */
public class LiveInitToto6d {
    View block;
    ImageView ivNew;
    TextView[] numbers;
    int newResultColor;

    LiveActivity activity;

    public LiveInitToto6d(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        activity = a;
    }

    /**
     * This does nothing for a null page. It binds the block, then fills it.
     */
    public void initToto6dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_toto_6d);
        ivNew = block.findViewById(R.id.iv_new);
        numbers = LiveViews.bindBalls(block, 1, 0);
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
                ResultViews.dateLine(activity, Data_Toto_6d.ddt, Data_Toto_6d.ddy, Data_Toto_6d.dno));
        ResultViews.fill(numbers, Data_Toto_6d.p1);
        ResultViews.colorToday(Data_Toto_6d.todayNew, newResultColor, numbers);
        ResultViews.newAndBell(ivNew, null, Data_Toto_6d.todayNew, 0);
    }
}
