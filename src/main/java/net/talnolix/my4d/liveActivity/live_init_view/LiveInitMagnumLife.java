package net.talnolix.my4d.liveActivity.live_init_view;

import static net.talnolix.my4d.liveActivity.data.Live_Data_Magnum_Life.*;

import android.view.View;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;

/**
 * This binds the live Magnum Life block of the Magnum page and fills it from the static fields of
 * Live_Data_Magnum_Life (imported above), with the numbers just drawn in the new-result colour.
 * Call initMagnumLifeView before setText for anything to be drawn.
 */
public class LiveInitMagnumLife {
    View block;
    TextView[] numbers;
    int newResultColor, numberColor;

    public LiveInitMagnumLife(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        numberColor = a.getResources().getColor(R.color.number);
    }

    /**
     * This does nothing for a null page. It binds the block, then fills it.
     */
    public void initMagnumLifeView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_magnum_life);
        numbers = LiveViews.bindBalls(block, 8, 2);
        setText();
    }

    /**
     * This can be called again after Live_Data_Magnum_Life changes; it does nothing while unbound.
     */
    public void setText() {
        if (numbers == null) {
            return;
        }
        LiveViews.show(block, numbers, new String[]{b1, b2, b3, b4, b5, b6, b7, b8, bb1, bb2},
                new boolean[]{b1New, b2New, b3New, b4New, b5New, b6New, b7New, b8New, bb1New, bb2New},
                newResultColor, numberColor);
    }

    /**
     * Clears every Magnum Life new flag; LiveActivity then flags the number that just arrived.
     */
    public void resetNewStatus() {
        b1New = b2New = b3New = b4New = b5New = b6New = b7New = b8New = bb1New = bb2New = false;
    }
}
