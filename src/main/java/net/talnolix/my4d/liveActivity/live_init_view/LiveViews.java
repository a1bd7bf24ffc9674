package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.data.LiveConstants;
import net.talnolix.my4d.mainActivity.init_view.ResultViews;

/**
 * Shared by the LiveInit classes: the number views of a live block as one run, in the order of
 * its Live_Data_* fields, and how the live numbers are shown in them.
 */
class LiveViews {

    /**
     * p1 to p3, ps1 to ps(specials) and pc1 to pc10 of a block_4d; the unused ps views are hidden.
     */
    static TextView[] bind4d(View block, int specials) {
        return join(ResultViews.bind(block, ResultViews.P, 3),
                ResultViews.bind(block, ResultViews.PS, specials),
                ResultViews.bind(block, ResultViews.PC, 10));
    }

    /**
     * b1 to b(balls) and bb1 to bb(bonus) of a block_balls; without bonus balls the "+" goes too.
     */
    static TextView[] bindBalls(View block, int balls, int bonus) {
        return join(ResultViews.bind(block, ResultViews.B, balls),
                ResultViews.bind(block, ResultViews.BB, bonus));
    }

    private static TextView[] join(TextView[]... runs) {
        int count = 0;
        for (TextView[] run : runs) {
            count += run.length;
        }
        TextView[] views = new TextView[count];
        int i = 0;
        for (TextView[] run : runs) {
            for (TextView view : run) {
                views[i++] = view;
            }
        }
        return views;
    }

    /**
     * Today's date heads the block; the numbers flagged new are in newColor, the others in color.
     */
    static void show(View block, TextView[] views, String[] numbers, boolean[] flags,
                     int newColor, int color) {
        ((TextView) block.findViewById(R.id.date_and_drawno)).setText(LiveConstants.DDATE);
        ResultViews.fill(views, numbers);
        ResultViews.colorNew(views, flags, newColor, color);
    }
}
