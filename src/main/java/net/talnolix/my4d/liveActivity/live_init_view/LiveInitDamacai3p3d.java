package net.talnolix.my4d.liveActivity.live_init_view;

import static net.talnolix.my4d.liveActivity.data.Live_Data_Damacai_3p3d.*;

import android.view.View;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;

/**
 * This binds the live Da Ma Cai 3+3D block of the Da Ma Cai page, fills it from the static fields
 * of Live_Data_Damacai_3p3d (imported above), with the numbers just drawn in the new-result colour.
 * Call initDamacai3p3dView before setText for anything to be drawn.
 */
public class LiveInitDamacai3p3d {
    View block;
    TextView[] numbers;
    int newResultColor, numberColor;

    public LiveInitDamacai3p3d(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        numberColor = a.getResources().getColor(R.color.number);
    }

    /**
     * This does nothing for a null page. It binds the block, then fills the block.
     */
    public void initDamacai3p3dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_damacai_3p3d);
        numbers = LiveViews.bind4d(block, 10);
        setText();
    }

    /**
     * This can be called again after Live_Data_Damacai_3p3d changes; it does nothing while unbound.
     */
    public void setText() {
        if (numbers == null) {
            return;
        }
        LiveViews.show(block, numbers, new String[]{p1, p2, p3, ps1, ps2, ps3, ps4, ps5, ps6, ps7,
                ps8, ps9, ps10, pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8, pc9, pc10},
                new boolean[]{p1New, p2New, p3New, ps1New, ps2New, ps3New, ps4New, ps5New, ps6New,
                ps7New, ps8New, ps9New, ps10New, pc1New, pc2New, pc3New, pc4New, pc5New, pc6New,
                pc7New, pc8New, pc9New, pc10New},
                newResultColor, numberColor);
    }

    /**
     * Clears every Da Ma Cai 3+3D new flag; LiveActivity then flags the number that just arrived.
     */
    public void resetNewStatus() {
        p1New = p2New = p3New = false;
        ps1New = ps2New = ps3New = ps4New = ps5New = ps6New = ps7New = ps8New = ps9New = ps10New = false;
        pc1New = pc2New = pc3New = pc4New = pc5New = pc6New = pc7New = pc8New = pc9New = pc10New = false;
    }
}
