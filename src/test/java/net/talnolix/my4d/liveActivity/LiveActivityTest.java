/*
 * Starts LiveActivity the way a notification or the main screen does and saves Livemy4d records
 * through Amplify.DataStore. Each record must fill the matching static field of a Live_Data_*
 * class, colour the newest number, and appear in its page's views and the page-0 grid. The
 * Live_Data_* fields, MyConstants flags and ad settings are static, so reset clears them before
 * each test and close destroys the screen after it. Further tests cover reload after pause and
 * resume, the bell with its preference and topic, sharing, the swap through the interstitial, and
 * back navigation by FROM_ACTIVITY.
 */
package net.talnolix.my4d.liveActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.Livemy4d;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.talnolix.my4d.FirebaseTopics;
import net.talnolix.my4d.MyAmplifyApp;
import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.data.LiveConstants;
import net.talnolix.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_lotto;
import net.talnolix.my4d.liveActivity.data.Live_Data_Singapore_Toto;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The live screen as the app starts it, with live records saved through the Amplify stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /**
     * Holds the screen the last start created so close can destroy it; start overwrites it, so a
     * test that starts twice must call close in between.
     */
    private ActivityController<LiveActivity> controller;

    @Before
    public void reset() {
        // A LiveActivity left undestroyed by another test would keep the live records to itself.
        MyAmplifyApp.getObserver().deleteObservers();
        // Empties the shared list behind the page-0 grid so it shows only records this test saves.
        MyAmplifyApp.list4d.clear();
        // The New flags and bell state the assertions read are static, so a fresh activity does
        // not reset them.
        Live_Data_Magnum_4d.p1New = Live_Data_Magnum_4d.p2New = Live_Data_Magnum_4d.p3New = false;
        Live_Data_Magnum_4d.notificationOn = 0;
        Live_Data_Singapore_Toto.bb1New = false;
        Live_Data_Toto_4d.ps12New = false;
        // Ads stay off and no interstitial is loaded unless a test turns them on itself.
        Data_AdsSetting.allowAdsInterstitial1 = Data_AdsSetting.allowAdsInterstitial2 = false;
        MyConstants.interstitialAd1 = null;
        MyConstants.adsMediationInitiated = false;
        MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN = false;
        MyConstants.NO_ADS = MyConstants.NO_ADS_BY_BUTTON = false;
        MyConstants.liveActivityButtonNoClick = 0;
    }

    @After
    public void close() {
        // Nulling the field after destroying makes a second call, from a test's own close and then
        // @After, do nothing.
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** Started as a notification or MainActivity starts it; onResume's re-selection runs after 1 s. */
    private LiveActivity start(int loadMethodId, String fromActivity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("load_method_id", loadMethodId).putExtra("FROM_ACTIVITY", fromActivity);
        controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    private static void save(String name, String num, String ddate) {
        // Both callbacks are empty, and the asserts right after each save expect the screen's
        // fields and views to be updated by the time save returns.
        Amplify.DataStore.save(Livemy4d.builder().name(name).num(num).ddate(ddate).build(), ok -> { }, err -> { });
    }

    private static TextView number(LiveActivity a, int blockId, int numberId) {
        // Looks inside one game's block first, because number ids such as p1 repeat in every
        // block.
        return a.findViewById(blockId).findViewById(numberId);
    }

    private void select(LiveActivity a, int page) {
        // false skips the smooth scroll, and idling then runs the callbacks the page change posts.
        a.viewPager.setCurrentItem(page, false);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void liveRecordsFillTheirPagesAndMarkTheNewest() {
        // A live screen opened and closed before leaves the records to the next one.
        start(0, null);
        close();
        // Id 43 opens page 3, the Magnum 4D live page.
        LiveActivity a = start(43, "MAIN_ACTIVITY");
        int newColor = a.getResources().getColor(R.color.new_result);
        int color = a.getResources().getColor(R.color.number);
        assertEquals(3, a.viewPager.getCurrentItem());

        save("MG4D_P1", "1234", LiveConstants.DDATE);
        TextView p1 = number(a, R.id.live_magnum_4d, R.id.p1);
        assertEquals("1234", p1.getText().toString());
        assertEquals(newColor, p1.getCurrentTextColor());

        save("MG4D_P2", "5678", LiveConstants.DDATE);
        TextView p2 = number(a, R.id.live_magnum_4d, R.id.p2);
        assertEquals("5678", p2.getText().toString());
        assertEquals(newColor, p2.getCurrentTextColor());
        // Only the newest number keeps the new_result colour: once P2 arrives, P1 returns to the
        // plain number colour.
        assertEquals(color, p1.getCurrentTextColor());

        // A record of another day fills and marks nothing.
        save("MG4D_P3", "9999", "2000-01-01");
        // assertNotEquals rather than an exact value, since P3 keeps whatever it showed before.
        assertNotEquals("9999", number(a, R.id.live_magnum_4d, R.id.p3).getText().toString());
        assertEquals(newColor, p2.getCurrentTextColor());

        // Both records are saved while page 3 is showing; selecting pages 7 and 1 afterward checks
        // that their values and marks reached pages that were off screen at save time.
        save("SGTT_B7", "45", LiveConstants.DDATE);
        save("TT4D_PS12", "0088", LiveConstants.DDATE);
        select(a, 7);
        TextView bonus = number(a, R.id.live_sg_toto, R.id.bb1);
        assertEquals("45", bonus.getText().toString());
        assertEquals(newColor, bonus.getCurrentTextColor());
        select(a, 1);
        TextView special = number(a, R.id.live_toto_4d, R.id.ps12);
        assertEquals("0088", special.getText().toString());
        assertEquals(newColor, special.getCurrentTextColor());

        select(a, 0);
        // Each cell is created and bound by hand, one view holder per position, and read as game
        // label plus number.
        RecyclerView grid = a.findViewById(R.id.rv4d);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(cell, i);
            cells.add(((TextView) cell.itemView.findViewById(R.id.tv_live_game)).getText() + " "
                    + ((TextView) cell.itemView.findViewById(R.id.tv_live_num)).getText());
        }
        // Magnum P1 and the Toto special PS12 appear in the grid as Magnum 1st 1234 and Toto
        // Special 0088, but the Singapore Toto bonus ball does not.
        assertTrue(cells.toString(), cells.contains("Magnum 1st 1234"));
        assertTrue(cells.toString(), cells.contains("Toto Special 0088"));
        assertFalse(cells.toString(), cells.contains("Singapore B7 45"));
    }

    @Test
    public void afterPauseAndResumeThePageShowsTheReloadedRecords() {
        LiveActivity a = start(43, null);
        TextView p1 = number(a, R.id.live_magnum_4d, R.id.p1);
        controller.pause();
        save("MG4D_P1", "4321", LiveConstants.DDATE);
        // While paused, the save does not reach the view.
        assertNotEquals("4321", p1.getText().toString());
        // As if the record had come while the app was away: only the DataStore has it.
        Live_Data_Magnum_4d.p1 = "";

        // The static field was emptied, so 4321 can only come from the resumed screen reloading
        // the saved record.
        controller.resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The delayed re-selection after resume keeps the page the intent asked for.
        assertEquals(3, a.viewPager.getCurrentItem());
        assertEquals("4321", p1.getText().toString());
    }

    @Test
    public void bellTogglesImagePreferenceAndTopic() throws Exception {
        // Rebinding comes before the screen starts, so the bell's topic calls follow it.
        FirebaseTopics.rebind(RuntimeEnvironment.getApplication());
        LiveActivity a = start(43, null);
        ImageView bell = a.findViewById(R.id.iv_live_magnum_4d_notification);
        SharedPreferences pref = a.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);

        // reset set notificationOn to 0, so the first click turns the bell on.
        bell.performClick();
        assertEquals(R.drawable.notification_on_100, shadowOf(bell.getBackground()).getCreatedFromResId());
        // A default of 0 means a missing key fails; the off check below uses a default of 1 for
        // the same reason.
        assertEquals(1, pref.getInt("live_magnum4d_new", 0));
        assertEquals(1, Live_Data_Magnum_4d.notificationOn);
        assertTrue(FirebaseTopics.operations(RuntimeEnvironment.getApplication(), "S!live_magnum4d_new")
                .contains("S!live_magnum4d_new"));

        bell.performClick();
        assertEquals(R.drawable.notification_off_100, shadowOf(bell.getBackground()).getCreatedFromResId());
        assertEquals(0, pref.getInt("live_magnum4d_new", 1));
        assertEquals(0, Live_Data_Magnum_4d.notificationOn);
        assertTrue(FirebaseTopics.operations(RuntimeEnvironment.getApplication(), "U!live_magnum4d_new")
                .contains("U!live_magnum4d_new"));
    }

    @Test
    public void shareSendsTheStoreLink() {
        LiveActivity a = start(0, null);
        a.findViewById(R.id.toolbar_btn_live_share).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text must hold both a link after drawn: and the app's store page id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("drawn: https://"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=net.talnolix.my4d"));
    }

    @Test
    public void swapGoesToMainThroughTheInterstitial() {
        // With both interstitial settings on, start loads interstitialAd1, which the next
        // assertion requires.
        Data_AdsSetting.allowAdsInterstitial1 = Data_AdsSetting.allowAdsInterstitial2 = true;
        LiveActivity a = start(0, null);
        assertNotNull(MyConstants.interstitialAd1);

        // Swap shows the loaded interstitial, which sets the shown flag and clears the reference,
        // then starts MainActivity marked as coming from LIVE_ACTIVITY and finishes this screen.
        a.findViewById(R.id.swap_from_liveactivity).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN);
        assertNull(MyConstants.interstitialAd1);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("LIVE_ACTIVITY", main.getStringExtra("FROM_ACTIVITY"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backReturnsToMainOnlyWhenOpenedFromIt() {
        LiveActivity a = start(0, "MAIN_ACTIVITY");
        // onKeyDown is called directly with a back key-down event instead of dispatching it
        // through the window.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Closing here lets start build a new screen without leaving the first one undestroyed.
        close();

        a = start(0, "INTRO_ACTIVITY");
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Opened from the intro screen, back only finishes and starts no other activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    /**
     * Every number of every Live_Data_* class: the record named after it (SBLT_B7 and SGTT_B7 for
     * the bonus balls) fills that field and sets its New flag; names the games lack fill nothing.
     */
    @Test
    public void everyRecordNameFillsItsFieldAndFlag() throws Exception {
        start(0, null);
        // Pairs of record prefix and Live_Data_ class suffix; the class name is built from the
        // second entry.
        String[][] games = {{"DM4D", "Damacai_3d4d"}, {"DM6D", "Damacai_3p3d"}, {"GD4D", "Gd_4d"}, {"MG4D", "Magnum_4d"},
                {"MGLIFE", "Magnum_Life"}, {"SB3D", "Sabah88_3d"}, {"SB4D", "Sabah88_4d"}, {"SBLT", "Sabah88_lotto"},
                {"SW4D", "Sarawak_3d4d"}, {"SG4D", "Singapore_4d"}, {"SGTT", "Singapore_Toto"}, {"ST4D", "Stc_4d"},
                {"TT4D", "Toto_4d"}, {"TT5D", "Toto_5d"}, {"TTPOWER", "Toto_Jp_Power"}, {"TTSTAR", "Toto_Jp_Star"},
                {"TTSUPREME", "Toto_Jp_Supreme"}};
        int n = 0;
        for (String[] game : games) {
            Class<?> data = Class.forName("net.talnolix.my4d.liveActivity.data.Live_Data_" + game[1]);
            for (java.lang.reflect.Field field : data.getFields()) {
                // Only String fields hold numbers; the boolean New flags and any int field such as
                // notificationOn are skipped.
                if (field.getType() != String.class) {
                    continue;
                }
                // The bonus field bb1 of SBLT and SGTT is named B7 in records, so for example
                // SGTT_B7 fills Live_Data_Singapore_Toto.bb1.
                boolean bonus = field.getName().equals("bb1") && (game[0].equals("SBLT") || game[0].equals("SGTT"));
                // A counter shared across all games gives every record its own value, so a record
                // that fills the wrong field cannot pass by matching an earlier number.
                String num = String.valueOf(++n);
                // The record name is the prefix plus the field name upper-cased, for example field
                // p1 of Magnum_4d gets MG4D_P1.
                save(game[0] + "_" + (bonus ? "B7" : field.getName().toUpperCase()), num, LiveConstants.DDATE);
                assertEquals(game[0] + " " + field.getName(), num, field.get(null));
                // Every String field needs a public boolean partner named after it with New
                // appended, or getField throws.
                assertTrue(game[0] + " " + field.getName(), data.getField(field.getName() + "New").getBoolean(null));
            }
        }
        // Grid size and the Sabah lotto bonus are captured first; the two saves use PS11, which
        // DM4D lacks, and BB1, which SBLT receives only as B7.
        int grid = MyAmplifyApp.list4d.size();
        String bonus = Live_Data_Sabah88_lotto.bb1;
        save("DM4D_PS11", "1111", LiveConstants.DDATE);
        save("SBLT_BB1", "22", LiveConstants.DDATE);
        assertEquals(grid, MyAmplifyApp.list4d.size());
        assertEquals(bonus, Live_Data_Sabah88_lotto.bb1);
    }
}
