/*
 * Binds three ball blocks from one page view, each with six main balls; only Star keeps a bonus
 * ball. Each block is then filled from its own data class. Each setText method touches only its
 * own block, so one game can be refreshed alone. Star and Power get bell id 0 and pass 0 as
 * notificationOn, which show ignores because their bell is null.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.view.View;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Power;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Star;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Supreme;

/**
 * The Star, Power and Supreme jackpot blocks of the Toto page. One bell serves the three and shows
 * Data_Toto_Jp_Supreme's state, as MainActivity stores it. initTotoJpView does nothing for a null
 * view, and the setText methods nothing before it.
 */
public class InitTotoJp {
    private final MainActivity activity;
    /**
     * All three stay null until initTotoJpView gets a view.
     */
    private ResultBlock star, power, supreme;

    public InitTotoJp(MainActivity a) {
        activity = a;
    }

    public void initTotoJpView(final View inHere) {
        if (inHere == null) {
            return;
        }
        star = new ResultBlock(activity, inHere, R.id.toto_star, 0).run(ResultViews.B, 6).run(ResultViews.BB, 1);
        // A bonus run of 0 hides both bonus views and the plus sign in Power's block.
        power = new ResultBlock(activity, inHere, R.id.toto_power, 0).run(ResultViews.B, 6).run(ResultViews.BB, 0);
        supreme = new ResultBlock(activity, inHere, R.id.toto_supreme, R.id.iv_toto_jp_notification)
                .run(ResultViews.B, 6).run(ResultViews.BB, 0);
        setTextStar();
        setTextTotoPower();
        setTextSupreme();
    }

    public void setTextStar() {
        if (star == null) {
            return;
        }
        // Two jackpot values give two lines, named by the first two JACKPOT_NAMES entries; the
        // seven numbers fill six balls, then the bonus ball.
        star.show(Data_Toto_Jp_Star.ddt, Data_Toto_Jp_Star.ddy, Data_Toto_Jp_Star.dno,
                ResultBlock.jackpots(activity, Data_Toto_Jp_Star.jp1, Data_Toto_Jp_Star.jp2),
                Data_Toto_Jp_Star.todayNew, 0, Data_Toto_Jp_Star.b1, Data_Toto_Jp_Star.b2, Data_Toto_Jp_Star.b3,
                Data_Toto_Jp_Star.b4, Data_Toto_Jp_Star.b5, Data_Toto_Jp_Star.b6, Data_Toto_Jp_Star.bb1);
    }

    public void setTextTotoPower() {
        if (power == null) {
            return;
        }
        // One value gives the single jackpot wording; six numbers fill the six bound balls and
        // nothing goes to the hidden bonus.
        power.show(Data_Toto_Jp_Power.ddt, Data_Toto_Jp_Power.ddy, Data_Toto_Jp_Power.dno,
                ResultBlock.jackpots(activity, Data_Toto_Jp_Power.jp1),
                Data_Toto_Jp_Power.todayNew, 0, Data_Toto_Jp_Power.b1, Data_Toto_Jp_Power.b2, Data_Toto_Jp_Power.b3,
                Data_Toto_Jp_Power.b4, Data_Toto_Jp_Power.b5, Data_Toto_Jp_Power.b6);
    }

    public void setTextSupreme() {
        if (supreme == null) {
            return;
        }
        // Only this block carries a bell, so the stored notification state is passed here alone.
        supreme.show(Data_Toto_Jp_Supreme.ddt, Data_Toto_Jp_Supreme.ddy, Data_Toto_Jp_Supreme.dno,
                ResultBlock.jackpots(activity, Data_Toto_Jp_Supreme.jp1),
                Data_Toto_Jp_Supreme.todayNew, Data_Toto_Jp_Supreme.notificationOn, Data_Toto_Jp_Supreme.b1,
                Data_Toto_Jp_Supreme.b2, Data_Toto_Jp_Supreme.b3, Data_Toto_Jp_Supreme.b4, Data_Toto_Jp_Supreme.b5,
                Data_Toto_Jp_Supreme.b6);
    }
}
