package net.talnolix.my4d.mainActivity.init_view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;

/**
 * One result block of a results page (an include of block_4d, block_top3 or block_balls) and the
 * bell of its game, looked up once, then filled for a draw as InitToto4d fills its own views.
 */
public class ResultBlock {
    private static final int[] JACKPOT_NAMES = {R.string.mgjp1, R.string.mgjp2, R.string.mgjp3};

    private final Activity activity;
    private final View block;
    private final TextView dateAndDrawNo, jp;
    private final ImageView ivNew, bell;
    private final int newResultColor;
    private final List<TextView[]> runs = new ArrayList<>();

    /**
     * bellId is 0 for a game without a bell.
     */
    public ResultBlock(Activity activity, View page, int blockId, int bellId) {
        this.activity = activity;
        block = page.findViewById(blockId);
        dateAndDrawNo = block.findViewById(R.id.date_and_drawno);
        jp = block.findViewById(R.id.jp);
        ivNew = block.findViewById(R.id.iv_new);
        bell = bellId == 0 ? null : page.findViewById(bellId);
        newResultColor = activity.getResources().getColor(R.color.new_result);
    }

    /**
     * Binds the first count number views of an id run of ResultViews, after the runs bound
     * before; the rest of the run is hidden.
     */
    public ResultBlock run(int[] ids, int count) {
        runs.add(ResultViews.bind(block, ids, count));
        return this;
    }

    /**
     * The three top prizes, ten special and ten consolation prizes of a 4D draw.
     */
    public ResultBlock prizes4d() {
        return run(ResultViews.P, 3).run(ResultViews.PS, 10).run(ResultViews.PC, 10);
    }

    /**
     * The numbers fill the bound runs in order. Then the date line, the jackpot line (hidden
     * when there is none), and for today's draw the new-result colour on every number and the
     * flashing marker in place of the bell.
     */
    public void show(String ddt, String ddy, String dno, String jackpot, boolean todayNew, int notificationOn, String... numbers) {
        int n = 0;
        for (TextView[] run : runs) {
            for (TextView view : run) {
                view.setText(numbers[n++]);
            }
        }
        dateAndDrawNo.setText(ResultViews.dateLine(activity, ddt, ddy, dno));
        jp.setText(jackpot);
        jp.setVisibility(jackpot.isEmpty() ? View.GONE : View.VISIBLE);
        ResultViews.colorToday(todayNew, newResultColor, runs.toArray(new TextView[0][]));
        ResultViews.newAndBell(ivNew, bell, todayNew, notificationOn);
    }

    /**
     * "Jackpot (<value>)" for one value, else "Jackpot 1 (<value>)" and so on, a line each, as
     * InitToto4d words its jackpots.
     */
    public static String jackpots(Activity activity, String... values) {
        if (values.length == 1) {
            return activity.getString(R.string.jackpot) + " (" + values[0] + ")";
        }
        String[] lines = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            lines[i] = activity.getString(JACKPOT_NAMES[i]) + " (" + values[i] + ")";
        }
        return lines(lines);
    }

    public static String lines(String... texts) {
        return TextUtils.join("\n", texts);
    }

    /**
     * A banner in its container on the page: a "_big" one at the inline size, the others at the
     * limited size, as InitToto4d's first and other banners.
     */
    public static AdView banner(MainActivity activity, View page, int containerId, boolean big) {
        if (big) {
            return ResultViews.banner(activity, page, containerId, R.string.admob_banner1_ad_unit_id, activity.getInlineAdSize());
        }
        return ResultViews.banner(activity, page, containerId, R.string.admob_banner2_ad_unit_id, activity.getInlineLimitAdSize());
    }
}
