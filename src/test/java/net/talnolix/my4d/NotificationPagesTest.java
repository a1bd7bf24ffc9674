/*
 * Opens each screen with a load_method_id extra and reads the page its pager settles on, checking
 * a table of ids against pages for the main and live screens. On the main screen, id 21 instead
 * starts a market intent for the app and leaves 0 in the extra. The last check delivers a second
 * id to a live screen that is already open through newIntent. After a second of looper time, the
 * pager must have moved.
 */
package net.talnolix.my4d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The page that a notification's load_method_id opens, on both screens; 20 and 21 open the store. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPagesTest {

    /**
     * Returns the main pager's page straight after setup and then destroys the screen, so every id
     * starts from a fresh activity.
     */
    private static int mainPage(int loadMethodId) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("load_method_id", loadMethodId)).setup();
        int page = controller.get().viewPager.getCurrentItem();
        controller.pause().stop().destroy();
        return page;
    }

    private static int livePage(int loadMethodId) {
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("load_method_id", loadMethodId)).setup();
        int page = ((ViewPager2) controller.get().findViewById(R.id.live_viewpager)).getCurrentItem();
        controller.pause().stop().destroy();
        return page;
    }

    @Test
    public void resultIdsOpenTheirGamesPage() {
        // Pairs of {load_method_id, expected page}; several ids share a page, for example 2 and 26
        // both land on page 1 and 29 and 31 on page 7, while 0 stays on page 0.
        int[][] idToPage = {{8, 0}, {2, 1}, {26, 1}, {14, 2}, {25, 2}, {4, 3}, {18, 4}, {6, 5}, {7, 6}, {29, 7}, {31, 7}, {0, 0}};
        for (int[] pair : idToPage) {
            assertEquals("load_method_id " + pair[0], pair[1], mainPage(pair[0]));
        }
    }

    @Test
    public void noticeIdsOpenTheStore() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("load_method_id", 21)).setup();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // Skips started intents that carry no data URI until the store intent appears; if none
        // does, the loop ends at null and the next assertion fails.
        while (started != null && started.getData() == null) {
            started = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertEquals("market://details?id=net.talnolix.my4d", started.getDataString());
        // The handled id must now read 0 on the screen's intent; the default of -1 tells a removed
        // extra apart from that reset.
        assertEquals(0, controller.getIntent().getIntExtra("load_method_id", -1));
        controller.pause().stop().destroy();
    }

    @Test
    public void liveIdsOpenTheirGamesLivePage() {
        // Live ids 41 to 48 map in order to pages 1 to 8, while a result id such as 14 leaves the
        // live pager on page 0.
        int[][] idToPage = {{41, 1}, {42, 2}, {43, 3}, {44, 4}, {45, 5}, {46, 6}, {47, 7}, {48, 8}, {14, 0}};
        for (int[] pair : idToPage) {
            assertEquals("load_method_id " + pair[0], pair[1], livePage(pair[0]));
        }

        // Tapped while the live screen is open, a notification moves it to its page.
        ActivityController<LiveActivity> open = Robolectric.buildActivity(LiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("load_method_id", 43)).setup();
        // Pausing before newIntent and resuming after it reproduces a notification tapped while
        // the activity is already running.
        open.pause().newIntent(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("load_method_id", 47)).resume();
        // The re-selection runs one second after resume, so the looper is advanced that far before
        // the pager is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Id 47 gives page 47 − 40 = 7, while the screen had opened on page 3 for id 43.
        assertEquals(7, ((ViewPager2) open.get().findViewById(R.id.live_viewpager)).getCurrentItem());
        open.pause().stop().destroy();
    }
}
