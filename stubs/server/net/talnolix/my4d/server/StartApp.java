package net.talnolix.my4d.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.Livemy4d;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import net.talnolix.my4d.IntroPageActivity;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.liveActivity.data.LiveConstants;
import net.talnolix.my4d.mainActivity.MainActivity;

/**
 * Start runner, not a test (mvn -q -B test -Dtest=StartApp): starts the results stand-in, opens the
 * app at IntroPageActivity as the launcher does, prints the texts of results pages 0-7 and saves
 * each screen as target/start-main-PAGE.png; then the swap button opens the live screen, a few
 * live records arrive through the Amplify stand-in, and page 0 and a game page are printed and
 * saved (target/start-live.png, target/start-live-3.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class StartApp {
    private static final int WIDTH = 1080, HEIGHT = 2340;

    @Test
    public void start() throws Exception {
        ResultsServer server = new ResultsServer();
        System.setProperty("my4d.results.url", server.url());
        try {
            IntroPageActivity intro = Robolectric.buildActivity(IntroPageActivity.class).setup().get();
            print("intro", intro.getWindow().getDecorView());
            Intent next = await(() -> shadowOf(intro).getNextStartedActivity());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            View swap = main.findViewById(R.id.swap_from_mainactivity);
            await(swap::hasOnClickListeners);
            for (int i = 0; i < 8; i++) {
                show(main, main.viewPager, i, "start-main-" + i);
            }

            swap.performClick();
            Intent toLive = await(() -> shadowOf(main).getNextStartedActivity());
            LiveActivity live = Robolectric.buildActivity(LiveActivity.class, toLive).setup().get();
            String[][] records = {{"TT4D_P1", "4821"}, {"MG4D_P1", "1234"}, {"SG4D_PS3", "0577"}, {"SGTT_B7", "19"}};
            for (String[] record : records) {
                Amplify.DataStore.save(Livemy4d.builder().name(record[0]).num(record[1]).ddate(LiveConstants.DDATE).build(),
                        ok -> { }, err -> { });
            }
            ViewPager2 pager = live.findViewById(R.id.live_viewpager);
            show(live, pager, 0, "start-live");
            show(live, pager, 3, "start-live-3");
        } finally {
            server.stop();
            System.clearProperty("my4d.results.url");
        }
    }

    /**
     * Turns to the page, lays the screen out at 1080x2340, prints the page's texts and saves the
     * screen as target/NAME.png.
     */
    private static void show(Activity activity, ViewPager2 pager, int page, String name) throws IOException {
        pager.setCurrentItem(page, false);
        await(() -> true);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, WIDTH, HEIGHT);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
        print(activity.getClass().getSimpleName() + " page " + page, holder == null ? pager : holder.itemView);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> target/" + name + ".png");
    }

    private static void print(String title, View view) {
        StringBuilder out = new StringBuilder("== " + title);
        texts(view, out);
        System.out.println(out);
    }

    /**
     * The shown texts in view order, those of one container on one line.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                line.append("  ").append(((TextView) child).getText());
            } else if (child instanceof ViewGroup) {
                flush(line, out);
                texts(child, out);
            }
        }
        flush(line, out);
    }

    private static void flush(StringBuilder line, StringBuilder out) {
        if (line.toString().trim().length() > 0) {
            out.append("\n   ").append(line.toString().trim());
        }
        line.setLength(0);
    }

    /**
     * Runs the main looper until done gives something other than null or false, for 10 s at most.
     */
    private static <T> T await(Supplier<T> done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
