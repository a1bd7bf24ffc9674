package net.talnolix.my4d.liveActivity.live_init_view;

import static net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_3d.*;

import android.view.View;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.init_view.ResultViews;

/**
 * This binds the live Sabah 88 3D block of the Sabah page and fills it from the static fields of
 * Live_Data_Sabah88_3d (imported above), with the numbers just drawn in the new-result colour. Call
 * initSabah3dView before setText for anything to be drawn.
 */
public class LiveInitSabah3d {
    View block;
    TextView[] numbers;
    int newResultColor, numberColor;

    public LiveInitSabah3d(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        numberColor = a.getResources().getColor(R.color.number);
    }

    /**
     * This does nothing for a null page. It binds the block, then fills it.
     */
    public void initSabah3dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_sabah_3d);
        numbers = ResultViews.bind(block, ResultViews.P, 3);
        setText();
    }

    /**
     * This can be called again after Live_Data_Sabah88_3d changes; it does nothing while unbound.
     */
    public void setText() {
        if (numbers == null) {
            return;
        }
        LiveViews.show(block, numbers, new String[]{p1, p2, p3},
                new boolean[]{p1New, p2New, p3New},
                newResultColor, numberColor);
    }

    /**
     * Clears every Sabah 88 3D new flag; LiveActivity then flags the number that just arrived.
     */
    public void resetNewStatus() {
        p1New = p2New = p3New = false;
    }
}
