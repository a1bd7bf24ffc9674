/*
 * Runs the result fetcher against a ResultsServer whose URL is placed in the my4d.results.url
 * system property, then checks how fetched draws reach the static Data_* fields and the screens.
 * It covers the intro loading the newest draws before opening MainActivity, a calendar date, the
 * renew spinner, a failed refresh, notification ids choosing a page, and the parse rules of
 * HttpConnectionParseLatestResult. Fetches report back through the main looper, so await idles the
 * looper and polls a condition instead of asserting at once. setUp blanks the fields that tests
 * read afterwards, so a value seen later has to come from a fetch.
 */
package net.talnolix.my4d.mainActivity.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import net.talnolix.my4d.IntroPageActivity;
import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.liveActivity.data.LiveConstants;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_4d;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_JpGold;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_Powerball;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_Toto;
import net.talnolix.my4d.mainActivity.data.Data_Toto_4d;
import net.talnolix.my4d.server.ResultsServer;

/**
 * Fetching results from the results stand-in: at start, by date, on failure, and the parse rules.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestResultTest {
    private ResultsServer server;

    @Before
    public void setUp() throws Exception {
        server = new ResultsServer();
        System.setProperty("my4d.results.url", server.url());
        // Blanked so that values asserted later, such as 4982 for Toto 4D, can only have come from
        // fetched data.
        Data_Toto_4d.ddt = "";
        Data_Toto_4d.p1 = "";
        Data_Magnum_4d.p1 = "";
        Data_Singapore_Toto.jp1 = "";
        // Starting from false and "0" lets the intro test show that the fetch turns them to true
        // and "1".
        Data_AdsSetting.allowAdsBanner06_magnum = false;
        MyConstants.serverSetting1 = "0";
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("my4d.results.url");
    }

    @Test
    public void introLoadsTheNewestDrawsThenOpensMain() {
        // Built with no extras, as a cold start. await returns the first intent the intro starts.
        ActivityController<IntroPageActivity> intro = Robolectric.buildActivity(IntroPageActivity.class).setup();
        Intent next = await(() -> shadowOf(intro.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INTRO_ACTIVITY", next.getStringExtra("FROM_ACTIVITY"));
        assertTrue(intro.get().isFinishing());
        // The fields hold the newest draws the server answers with, and the same load turns the
        // banner flag on and sets serverSetting1 to "1".
        assertEquals("2026-12-16", Data_Toto_4d.ddt);
        assertEquals("4982", Data_Toto_4d.p1);
        assertEquals("$7,815,410", Data_Singapore_Toto.jp1);
        assertTrue(Data_AdsSetting.allowAdsBanner06_magnum);
        assertEquals("1", MyConstants.serverSetting1);
        // MainActivity built from the intro's intent opens on page 0.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(0, main.get().viewPager.getCurrentItem());
        main.pause().stop().destroy();
        intro.destroy();
    }

    @Test
    public void calendarLoadsAnOlderDay() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View calendar = main.get().findViewById(R.id.toolbar_btn_calendar);
        // The button is tapped only once it has a listener.
        await(calendar::hasOnClickListeners);
        calendar.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 picks the twelfth month. The fetch for that day is
        // awaited through ddt, then both a data field and the first-prize view are checked.
        dialog.updateDate(2026, 11, 13);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> Data_Toto_4d.ddt.equals("2026-12-13"));
        assertEquals("1493", Data_Toto_4d.p1);
        assertEquals("9112", Data_Magnum_4d.p1);
        assertEquals("1493", ((TextView) main.get().findViewById(R.id.toto_4d_1st)).getText().toString());
        main.pause().stop().destroy();
    }

    @Test
    public void renewSpinsUntilTheAnswerThenShowsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View renew = main.get().findViewById(R.id.toolbar_btn_renew);
        View swap = main.get().findViewById(R.id.swap_from_mainactivity);
        await(renew::hasOnClickListeners);
        renew.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the tap, the renew icon is animating and swap is hidden. Once the new draw
        // shows, another 5 s of looper time is expected to stop the animation and bring swap back.
        assertTrue(renew.getAnimation() != null && swap.getVisibility() == View.GONE);
        await(() -> Data_Toto_4d.p1.equals("4982"));
        assertEquals("4982", ((TextView) main.get().findViewById(R.id.toto_4d_1st)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(renew.getAnimation() == null && swap.getVisibility() == View.VISIBLE);
        main.pause().stop().destroy();
    }

    @Test
    public void refreshWithoutServerKeepsTheDrawsAndSpins() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View swap = main.get().findViewById(R.id.swap_from_mainactivity);
        await(swap::hasOnClickListeners);
        // Set once loading has finished, so a failed refresh can be seen to leave it alone.
        Data_Toto_4d.p1 = "1234";
        server.stop();
        ShadowLog.reset();
        main.get().reParseDrawsResult();
        // The wait ends at a LIM log entry starting with "results from". 4 s of looper time are
        // then run before swap is expected still hidden and the old draw kept.
        await(() -> ShadowLog.getLogsForTag("LIM").stream().anyMatch(log -> log.msg.startsWith("results from")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, swap.getVisibility());
        assertEquals("1234", Data_Toto_4d.p1);
        main.pause().stop().destroy();
        // The polling ends with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // With the activity destroyed and 10 s more run, nothing is left queued on the main
        // looper, which getNextScheduledTaskTime reports as zero.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void notificationIdOpensItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A load_method_id of 14 on MainActivity's own intent is expected to select page 2.
        intent.putExtra("load_method_id", 14);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(2, main.get().viewPager.getCurrentItem());
        main.pause().stop().destroy();
    }

    @Test
    public void introOpensLiveForALiveId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroPageActivity.class);
        // On the intro, id 47 leads to LiveActivity instead. The id is passed on, and
        // LiveActivity's pager opens on page 7.
        intent.putExtra("load_method_id", 47);
        ActivityController<IntroPageActivity> intro = Robolectric.buildActivity(IntroPageActivity.class, intent).setup();
        Intent next = await(() -> shadowOf(intro.get()).getNextStartedActivity());
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(47, next.getIntExtra("load_method_id", 0));
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, next).setup();
        assertEquals(7, ((ViewPager2) live.get().findViewById(R.id.live_viewpager)).getCurrentItem());
        live.pause().stop().destroy();
        intro.destroy();
    }

    @Test
    public void parseRules() {
        String today = LiveConstants.today();
        Data_Magnum_4d.p2 = "kept";
        Data_Toto_4d.p1 = "kept";
        Data_Magnum_JpGold.todayNew = true;
        // gid 7 fills Magnum 4D, and gid 17 fills both Magnum Jackpot Gold and Powerball. A field
        // missing from the answer, such as Magnum p2 or any Toto field, keeps its old value.
        // todayNew follows whether the entry's ddt is today: true for gid 7, false for the older
        // gid 17 even though it was set true beforehand.
        server.store(today, "{\"draws\":[{\"gid\":\"7\",\"ddt\":\"" + today + "\",\"p1\":\"1111\"},"
                + "{\"gid\":\"17\",\"ddt\":\"2026-12-16\",\"b1\":\"222222\"}]}");
        assertTrue(fetch(today));
        assertEquals("1111", Data_Magnum_4d.p1);
        assertEquals("kept", Data_Magnum_4d.p2);
        assertTrue(Data_Magnum_4d.todayNew);
        assertEquals("222222", Data_Magnum_JpGold.b1);
        assertEquals("222222", Data_Magnum_Powerball.b1);
        assertFalse(Data_Magnum_JpGold.todayNew);
        assertEquals("kept", Data_Toto_4d.p1);

        // A good entry before a bad one is not written either.
        server.store("2026-12-01", "{\"draws\":[{\"gid\":\"7\",\"p1\":\"9999\"},{\"p1\":\"8888\"}]}");
        assertFalse(fetch("2026-12-01"));
        server.store("2026-12-02", "{\"draws\":[{\"gid\":\"7\",\"p1\":\"9999\"}],\"settings\":{\"canUseAds\":\"maybe\"}}");
        assertFalse(fetch("2026-12-02"));
        assertFalse(fetch("2026-11-30"));
        assertEquals("1111", Data_Magnum_4d.p1);
    }

    private boolean fetch(String date) {
        // The callback runs later, so a one-slot array carries its result back, with null meaning
        // no answer yet. Constructing the fetcher is enough to start the request.
        Boolean[] answer = new Boolean[1];
        new HttpConnectionParseLatestResult(success -> answer[0] = success, "https://results.example/result/4d/", date);
        await(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Runs the main looper until done gives something other than null or false, for 10 s at most.
     */
    private static <T> T await(Supplier<T> done) {
        // Each of up to 500 rounds idles the looper, tests done, then sleeps 20 ms. Boolean false
        // counts as not done. Any other non-null value, such as an Intent, is returned so the
        // caller can use it.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
