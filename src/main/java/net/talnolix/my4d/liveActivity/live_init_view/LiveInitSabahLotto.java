package net.talnolix.my4d.liveActivity.live_init_view;

import static net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_lotto.*;

import android.view.View;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;

/**
 * This binds the live Sabah 88 Lotto block of the Sabah page and fills it from the static fields of
 * Live_Data_Sabah88_lotto (imported above), with the numbers just drawn in the new-result colour.
 * Call initSabahLottoView before setText for anything to be drawn.
 */
public class LiveInitSabahLotto {
    View block;
    TextView[] numbers;
    int newResultColor, numberColor;

    public LiveInitSabahLotto(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        numberColor = a.getResources().getColor(R.color.number);
    }

    /**
     * This does nothing for a null page. It binds the block, then fills it.
     */
    public void initSabahLottoView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_sabah_lotto);
        numbers = LiveViews.bindBalls(block, 6, 1);
        setText();
    }

    /**
     * This can be called again after Live_Data_Sabah88_lotto changes; it does nothing while unbound.
     */
    public void setText() {
        if (numbers == null) {
            return;
        }
        LiveViews.show(block, numbers, new String[]{b1, b2, b3, b4, b5, b6, bb1},
                new boolean[]{b1New, b2New, b3New, b4New, b5New, b6New, bb1New},
                newResultColor, numberColor);
    }

    /**
     * Clears every Sabah 88 Lotto new flag; LiveActivity then flags the number that just arrived.
     */
    public void resetNewStatus() {
        b1New = b2New = b3New = b4New = b5New = b6New = bb1New = false;
    }
}
