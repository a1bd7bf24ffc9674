package net.talnolix.my4d.liveActivity.live_init_view;

import android.view.View;
import android.widget.TextView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Power;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Star;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Supreme;

/**
 * This binds the live Toto Star, Power and Supreme blocks of the Toto page and fills each from its
 * Live_Data_Toto_Jp_* class, with the balls just drawn in the new-result colour. Call
 * initTotoJpView before the setText methods for anything to be drawn.
 */
public class LiveInitTotoJp {
    View starBlock, powerBlock, supremeBlock;
    TextView[] star, power, supreme;
    int newResultColor, numberColor;

    public LiveInitTotoJp(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        numberColor = a.getResources().getColor(R.color.number);
    }

    /**
     * This does nothing for a null page. It binds the three blocks, Star with its bonus ball, then
     * fills them.
     */
    public void initTotoJpView(final View inHere) {
        if (inHere == null) {
            return;
        }
        starBlock = inHere.findViewById(R.id.live_toto_star);
        powerBlock = inHere.findViewById(R.id.live_toto_power);
        supremeBlock = inHere.findViewById(R.id.live_toto_supreme);
        star = LiveViews.bindBalls(starBlock, 6, 1);
        power = LiveViews.bindBalls(powerBlock, 6, 0);
        supreme = LiveViews.bindBalls(supremeBlock, 6, 0);
        setTextStar();
        setTextTotoPower();
        setTextSupreme();
    }

    /**
     * Each setText can be called again after its Live_Data_Toto_Jp_* class changes; it does
     * nothing while unbound.
     */
    public void setTextStar() {
        if (star == null) {
            return;
        }
        LiveViews.show(starBlock, star, new String[]{Live_Data_Toto_Jp_Star.b1, Live_Data_Toto_Jp_Star.b2,
                        Live_Data_Toto_Jp_Star.b3, Live_Data_Toto_Jp_Star.b4, Live_Data_Toto_Jp_Star.b5,
                        Live_Data_Toto_Jp_Star.b6, Live_Data_Toto_Jp_Star.bb1},
                new boolean[]{Live_Data_Toto_Jp_Star.b1New, Live_Data_Toto_Jp_Star.b2New, Live_Data_Toto_Jp_Star.b3New,
                        Live_Data_Toto_Jp_Star.b4New, Live_Data_Toto_Jp_Star.b5New, Live_Data_Toto_Jp_Star.b6New,
                        Live_Data_Toto_Jp_Star.bb1New},
                newResultColor, numberColor);
    }

    public void setTextTotoPower() {
        if (power == null) {
            return;
        }
        LiveViews.show(powerBlock, power, new String[]{Live_Data_Toto_Jp_Power.b1, Live_Data_Toto_Jp_Power.b2,
                        Live_Data_Toto_Jp_Power.b3, Live_Data_Toto_Jp_Power.b4, Live_Data_Toto_Jp_Power.b5,
                        Live_Data_Toto_Jp_Power.b6},
                new boolean[]{Live_Data_Toto_Jp_Power.b1New, Live_Data_Toto_Jp_Power.b2New, Live_Data_Toto_Jp_Power.b3New,
                        Live_Data_Toto_Jp_Power.b4New, Live_Data_Toto_Jp_Power.b5New, Live_Data_Toto_Jp_Power.b6New},
                newResultColor, numberColor);
    }

    public void setTextSupreme() {
        if (supreme == null) {
            return;
        }
        LiveViews.show(supremeBlock, supreme, new String[]{Live_Data_Toto_Jp_Supreme.b1, Live_Data_Toto_Jp_Supreme.b2,
                        Live_Data_Toto_Jp_Supreme.b3, Live_Data_Toto_Jp_Supreme.b4, Live_Data_Toto_Jp_Supreme.b5,
                        Live_Data_Toto_Jp_Supreme.b6},
                new boolean[]{Live_Data_Toto_Jp_Supreme.b1New, Live_Data_Toto_Jp_Supreme.b2New, Live_Data_Toto_Jp_Supreme.b3New,
                        Live_Data_Toto_Jp_Supreme.b4New, Live_Data_Toto_Jp_Supreme.b5New, Live_Data_Toto_Jp_Supreme.b6New},
                newResultColor, numberColor);
    }

    /**
     * Each reset clears the new flags of its game; LiveActivity then flags the ball that just
     * arrived.
     */
    public void resetNewStatusTotoStar() {
        Live_Data_Toto_Jp_Star.b1New = Live_Data_Toto_Jp_Star.b2New = Live_Data_Toto_Jp_Star.b3New = false;
        Live_Data_Toto_Jp_Star.b4New = Live_Data_Toto_Jp_Star.b5New = Live_Data_Toto_Jp_Star.b6New = false;
        Live_Data_Toto_Jp_Star.bb1New = false;
    }

    public void resetNewStatusTotoPower() {
        Live_Data_Toto_Jp_Power.b1New = Live_Data_Toto_Jp_Power.b2New = Live_Data_Toto_Jp_Power.b3New = false;
        Live_Data_Toto_Jp_Power.b4New = Live_Data_Toto_Jp_Power.b5New = Live_Data_Toto_Jp_Power.b6New = false;
    }

    public void resetNewStatusTotoSupreme() {
        Live_Data_Toto_Jp_Supreme.b1New = Live_Data_Toto_Jp_Supreme.b2New = Live_Data_Toto_Jp_Supreme.b3New = false;
        Live_Data_Toto_Jp_Supreme.b4New = Live_Data_Toto_Jp_Supreme.b5New = Live_Data_Toto_Jp_Supreme.b6New = false;
    }
}
