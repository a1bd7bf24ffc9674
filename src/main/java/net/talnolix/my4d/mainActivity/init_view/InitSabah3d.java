package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_3d;

/**
 * The Sabah 88 3D block of the Sabah page, filled from Data_Sabah88_3d; the game has no bell.
 * initSabah3dView does nothing for a null view, and setText nothing before it.
 */
public class InitSabah3d {
    private final MainActivity activity;
    private ResultBlock block;

    public InitSabah3d(MainActivity a) {
        activity = a;
    }

    public void initSabah3dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = new ResultBlock(activity, inHere, R.id.sabah_3d, 0).run(ResultViews.P, 3);
        setText();
    }

    public void setText() {
        if (block == null) {
            return;
        }
        block.show(Data_Sabah88_3d.ddt, Data_Sabah88_3d.ddy, Data_Sabah88_3d.dno,
                "",
                Data_Sabah88_3d.todayNew, 0, Data_Sabah88_3d.p1, Data_Sabah88_3d.p2,
                Data_Sabah88_3d.p3);
    }
}
