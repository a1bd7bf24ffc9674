/*
 * Drives MainActivity under Robolectric the way the intro screen opens it and checks the results
 * screen: numbers filled from the static Data_* holders, today's-draw colours and markers, page
 * changes by icon and by swipe, the notification bells, number taps, the swap to the live screen,
 * and share followed by back. The Data_* classes, MyConstants and FirebaseTopics are static and
 * outlive each test, so setUp resets the ad, tutorial and today flags before every test. A test
 * that needs other data sets it before calling start. Every test must call start, because tearDown
 * destroys the controller that start creates.
 */
package net.talnolix.my4d.mainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import net.talnolix.my4d.FirebaseTopics;
import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.data.*;

/**
 * The results screen as MainActivity builds it: its pages, paging, bells, number taps and the swap
 * to the live screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsScreenTest {
    /**
     * Created only by start. tearDown takes it through pause, stop and destroy, so a test that
     * never calls start would hit a null controller there.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Binds the topic record to this test's fresh application, the same one whose entries the
        // bell test later reads through FirebaseTopics.operations.
        FirebaseTopics.rebind(RuntimeEnvironment.getApplication());
        // Ads are treated as not yet initialised, with no interstitial loaded and none shown at
        // app open. Only the swap test also turns allowAdsInterstitial1 on and so expects an
        // interstitial.
        MyConstants.adsMediationInitiated = false;
        MyConstants.interstitialAd1 = null;
        MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN = false;
        MyConstants.mainActivityButtonNoClick = 0;
        MyConstants.NO_ADS = false;
        MyConstants.NO_ADS_BY_BUTTON = false;
        // A stored "1" keeps the tutorial dialog from opening at start, as SettingsDialogsTest
        // shows with "0". askToRateUs false likewise keeps the rate-us prompt away, so no dialog
        // covers the screen.
        MyConstants.prefStored_learnSwitchSceneBtn = "1";
        Data_AdsSetting.allowAdsInterstitial1 = false;
        Data_AdsSetting.askToRateUs = false;
        // Magnum 4D counts as today's draw and GD 7D as an older one: the two cases
        // everyGamePageShowsItsDraw checks for colour, marker and bell.
        Data_Magnum_4d.todayNew = true;
        Data_Gd_7d.todayNew = false;
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * As IntroPageActivity opens it.
     */
    private void start() {
        // The FROM_ACTIVITY extra of INTRO_ACTIVITY is what the intro page puts on its intent, as
        // LatestResultTest asserts. setup runs the activity through create, start and resume, and
        // idling the main looper then runs whatever it posted while starting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY");
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Game blocks reuse the same child ids, such as p1 or b1, so the block is found first to reach
     * the right copy.
     */
    private TextView number(int blockId, int id) {
        return activity.findViewById(blockId).findViewById(id);
    }

    /**
     * Returns the resource id Robolectric recorded for an ImageView's image. For any other view,
     * or an ImageView with no image, it uses the background instead.
     */
    private static int drawableId(View view) {
        return shadowOf(view instanceof ImageView && ((ImageView) view).getDrawable() != null
                ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void everyGamePageShowsItsDraw() {
        // Each value is distinct and shaped like its field, so a number landing in the wrong block
        // or field fails the matching assertion below.
        Data_Toto_5d.p3 = "50003";
        Data_Toto_6d.p1 = "600001";
        Data_Toto_Jp_Star.bb1 = "35";
        Data_Toto_Jp_Power.b6 = "55";
        Data_Toto_Jp_Supreme.b1 = "01";
        Data_Damacai_3d4d.pc10 = "0910";
        Data_Damacai_3d4d._3dp2 = "092";
        Data_Damacai_3p3d.ps1 = "221001";
        // ddt, ddy and dno make up the date line checked below: the date, then the weekday cut to
        // three letters in brackets, then "Draw No." and the number.
        Data_Magnum_4d.ddt = "2026-12-17";
        Data_Magnum_4d.ddy = "Thursday";
        Data_Magnum_4d.dno = "1234/26";
        Data_Magnum_4d.ps10 = "0710";
        Data_Magnum_JpGold.b2 = "1702";
        Data_Magnum_Life.bb2 = "21";
        Data_Sarawak_3d4d.p1 = "1101";
        Data_Sabah88_3d.p3 = "053";
        Data_Sabah88_4d.pc1 = "0601";
        Data_Sabah88_lotto.bb1 = "18";
        Data_Stc_4d.p2 = "1202";
        Data_Singapore_4d.ps5 = "0105";
        Data_Singapore_Toto.b4 = "44";
        // g7p and g7w appear together on the Singapore Toto jackpot line as "Group 7: $10 (300)",
        // prize first and winner count in brackets.
        Data_Singapore_Toto.g7p = "$10";
        Data_Singapore_Toto.g7w = "300";
        Data_Gd_4d.p3 = "2503";
        Data_Gd_4d.jp_txt2 = "GD jackpot two";
        Data_Gd_6d.p1 = "260001";
        Data_Gd_7d.p1a = "2700002";
        // Toto 4D is also marked as today's, so both of its markers are checked below.
        Data_Toto_4d.todayNew = true;
        // Committed before start, so a choice of 1 is already stored for GD 7D when the screen is
        // built. The bell check below expects the on image from it.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("notification_preferences", Context.MODE_PRIVATE).edit().putInt("gd7d", 1).commit();
        start();

        assertEquals("50003", number(R.id.toto_5d, R.id.p3).getText().toString());
        // Some games show their first value in a b-numbered view rather than a p-numbered one:
        // Toto 6D's p1 in b1, GD 6D's p1 in b1, and GD 7D's p1a in b2.
        assertEquals("600001", number(R.id.toto_6d, R.id.b1).getText().toString());
        assertEquals("35", number(R.id.toto_star, R.id.bb1).getText().toString());
        assertEquals("55", number(R.id.toto_power, R.id.b6).getText().toString());
        assertEquals("01", number(R.id.toto_supreme, R.id.b1).getText().toString());
        assertEquals("0910", number(R.id.damacai_4d, R.id.pc10).getText().toString());
        assertEquals("092", number(R.id.damacai_3d, R.id.p2).getText().toString());
        assertEquals("221001", number(R.id.damacai_3p3d, R.id.ps1).getText().toString());
        assertEquals("0710", number(R.id.magnum_4d, R.id.ps10).getText().toString());
        assertEquals("1702", number(R.id.magnum_jp_gold, R.id.b2).getText().toString());
        assertEquals("21", number(R.id.magnum_life, R.id.bb2).getText().toString());
        assertEquals("1101", number(R.id.sarawak_4d, R.id.p1).getText().toString());
        assertEquals("053", number(R.id.sabah_3d, R.id.p3).getText().toString());
        assertEquals("0601", number(R.id.sabah_4d, R.id.pc1).getText().toString());
        assertEquals("18", number(R.id.sabah_lotto, R.id.bb1).getText().toString());
        assertEquals("1202", number(R.id.stc_4d, R.id.p2).getText().toString());
        assertEquals("0105", number(R.id.sg_4d, R.id.ps5).getText().toString());
        assertEquals("44", number(R.id.sg_toto, R.id.b4).getText().toString());
        assertTrue(number(R.id.sg_toto, R.id.jp).getText().toString().contains("Group 7: $10 (300)"));
        assertEquals("2503", number(R.id.gd_4d, R.id.p3).getText().toString());
        assertTrue(number(R.id.gd_4d, R.id.jp).getText().toString().contains("GD jackpot two"));
        assertEquals("260001", number(R.id.gd_6d, R.id.b1).getText().toString());
        assertEquals("2700002", number(R.id.gd_7d, R.id.b2).getText().toString());

        // Today's Magnum draw: date line, new colour on every number, the marker in place of the bell.
        assertEquals("2026-12-17 (Thu) | Draw No. 1234/26", number(R.id.magnum_4d, R.id.date_and_drawno).getText().toString());
        // Because Magnum 4D is today's draw, even a consolation number such as pc10 takes the
        // new_result colour. Its bell is expected GONE while the iv_new marker shows.
        int newColor = activity.getResources().getColor(R.color.new_result);
        assertEquals(newColor, number(R.id.magnum_4d, R.id.pc10).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.magnum_4d).findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_magnum_4d_notification).getVisibility());
        assertEquals(View.GONE, number(R.id.magnum_4d, R.id.ps11).getVisibility());
        // Today's Toto draw marks both its 4D and its 4D Jackpot block.
        for (int marker : new int[] {R.id.toto_4d_new, R.id.toto_4d_jackpot_new}) {
            assertEquals(View.VISIBLE, activity.findViewById(marker).getVisibility());
            // Being visible is not enough: each marker must also carry the flashing_new drawable.
            assertEquals(R.drawable.flashing_new, drawableId(activity.findViewById(marker)));
        }
        // An older GD 7D draw: plain colour, no marker, the bell as stored.
        assertEquals(activity.getResources().getColor(R.color.number), number(R.id.gd_7d, R.id.b2).getCurrentTextColor());
        assertEquals(View.GONE, activity.findViewById(R.id.gd_7d).findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.GONE, number(R.id.gd_7d, R.id.b3).getVisibility());
        assertEquals(R.drawable.notification_on_100, drawableId(activity.findViewById(R.id.iv_gd_7d_notification)));
    }

    @Test
    public void iconsAndSwipesMoveThePageAndRecolourIt() {
        // Data_Stc_4d.p1 is set only after start, so seeing 5551 later shows the page is refilled
        // from its data when it is selected, not only when it is built.
        start();
        Data_Stc_4d.p1 = "5551";
        activity.findViewById(R.id.iv_stc).performClick();
        shadowOf(getMainLooper()).idle();
        // The STC icon selects page 5. Its icon switches to the _pick image, the Toto icon goes
        // back to its plain image, and both the toolbar and the root view take the STC background
        // colour.
        assertEquals(5, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.game_stc_pick, drawableId(activity.findViewById(R.id.iv_stc)));
        assertEquals(R.drawable.game_toto, drawableId(activity.findViewById(R.id.iv_toto)));
        assertEquals(activity.getResources().getColor(R.color.background_stc),
                ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.background_stc),
                ((ColorDrawable) activity.findViewById(R.id.activity_main_id).getBackground()).getColor());
        // The page shown is refreshed from its data.
        assertEquals("5551", number(R.id.stc_4d, R.id.p1).getText().toString());

        // A swipe to the left goes on to the Singapore page.
        activity.viewPager.beginFakeDrag();
        // A fake drag of 60% of the pager width to the left is expected to move from page 5 to
        // page 6, so the _pick image moves from the STC icon to the Singapore icon.
        activity.viewPager.fakeDragBy(-activity.viewPager.getWidth() * 0.6f);
        activity.viewPager.endFakeDrag();
        shadowOf(getMainLooper()).idle();
        assertEquals(6, activity.viewPager.getCurrentItem());
        assertEquals(R.drawable.game_singapore_pick, drawableId(activity.findViewById(R.id.iv_singapore)));
        assertEquals(R.drawable.game_stc, drawableId(activity.findViewById(R.id.iv_stc)));
    }

    @Test
    public void bellTapFlipsTheBellAndStoresTheChoice() throws InterruptedException {
        start();
        // The bell is expected off at start, with nothing stored under singapore4d in this test's
        // fresh preferences.
        View bell = activity.findViewById(R.id.iv_sg_4d_notification);
        assertEquals(R.drawable.notification_off_100, drawableId(bell));
        // One tap must do four things: flip the image to on, set notificationOn to 1, store 1
        // under singapore4d, and leave an S! entry in the topic record. The getInt default of 0
        // makes a missing write fail the check.
        bell.performClick();
        assertEquals(R.drawable.notification_on_100, drawableId(bell));
        assertEquals(1, Data_Singapore_4d.notificationOn);
        assertEquals(1, activity.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
                .getInt("singapore4d", 0));
        assertTrue(FirebaseTopics.operations(RuntimeEnvironment.getApplication(), "S!singapore4d").contains("S!singapore4d"));
        // A second tap reverses all of it: it stores 0, where the default of 1 catches a missing
        // write, and it leaves a U! entry.
        bell.performClick();
        assertEquals(R.drawable.notification_off_100, drawableId(bell));
        assertEquals(0, activity.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE)
                .getInt("singapore4d", 1));
        assertTrue(FirebaseTopics.operations(RuntimeEnvironment.getApplication(), "U!singapore4d").contains("U!singapore4d"));
    }

    @Test
    public void numberTapTurnsItRed() {
        start();
        // Sabah 4D's ps3 serves as a sample number. One tap should recolour it red.
        TextView number = number(R.id.sabah_4d, R.id.ps3);
        number.performClick();
        assertEquals(activity.getResources().getColor(R.color.red), number.getCurrentTextColor());
    }

    @Test
    public void swapGoesToTheLiveScreenThroughTheInterstitial() throws InterruptedException {
        // Set before start so that the activity loads an interstitial while it starts up.
        Data_AdsSetting.allowAdsInterstitial1 = true;
        start();
        View swap = activity.findViewById(R.id.swap_from_mainactivity);
        // Waits until the swap view has a click listener, idling the looper every 10 ms for at
        // most 500 rounds (about 5 s). The interstitial is expected to be loaded by then.
        for (int i = 0; i < 500 && !swap.hasOnClickListeners(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(MyConstants.interstitialAd1 != null);
        // Tapping swap is expected to use up the interstitial, leaving MyConstants.interstitialAd1
        // null, then start LiveActivity and finish this activity.
        swap.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(MyConstants.interstitialAd1);
        assertEquals(LiveActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareThenBackClosesTheApp() {
        start();
        // Started intents are skipped until one with ACTION_SEND appears. If none appears, share
        // ends as null and the next line fails.
        activity.findViewById(R.id.iv_share_whatsapps).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        while (share != null && !Intent.ACTION_SEND.equals(share.getAction())) {
            share = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=net.talnolix.my4d"));
        // After the share, BACK is expected to be consumed, with onKeyDown returning true, and to
        // finish the activity.
        assertTrue(activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}
