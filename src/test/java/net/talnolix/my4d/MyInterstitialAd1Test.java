/*
 * Robolectric tests that load an interstitial and set the button code MyConstants stores for the
 * main or live screen. They show the ad and let the main looper run until it is dismissed. They
 * then check the activity started, whether the screen finishes, and the music volume. The loaded
 * ad lives in the static MyConstants.interstitialAd1, so one screen's instance can show an ad that
 * another loaded.
 */
package net.talnolix.my4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial's gates, the volume while it shows, and what its dismissal does for each button code. */
@RunWith(RobolectricTestRunner.class)
public class MyInterstitialAd1Test {
    private Activity activity;

    @Before
    public void setUp() {
        MyConstants.adsMediationInitiated = true;
        MyConstants.NO_ADS_BY_BUTTON = false;
        MyConstants.interstitialAd1 = null;
        Data_AdsSetting.allowAdsInterstitial1 = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Loads an interstitial, sets the button code, shows it and lets it be dismissed. */
    private Intent dismissWithCode(String screen, int code) {
        MyInterstitialAd1 ad = new MyInterstitialAd1(activity.getApplicationContext(), activity, screen);
        ad.initInterstitialAd1();
        // Idling lets the load callback store the ad in MyConstants.interstitialAd1.
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.equals("mainActivity")) {
            MyConstants.mainActivityButtonNoClick = code;
        } else {
            MyConstants.liveActivityButtonNoClick = code;
        }
        ad.showInterstitialAd1(activity, screen);
        // This idle runs the dismissal, which clears the stored ad and resets the code to 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MyConstants.interstitialAd1);
        assertEquals(0, screen.equals("mainActivity") ? MyConstants.mainActivityButtonNoClick : MyConstants.liveActivityButtonNoClick);
        // null when the dismissal started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainCodes() {
        Intent live = dismissWithCode("mainActivity", 1);
        // Code 1 on the main screen opens LiveActivity marked as coming from MAIN_ACTIVITY,
        // finishes the screen and records the app-open interstitial as shown.
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("MAIN_ACTIVITY", live.getStringExtra("FROM_ACTIVITY"));
        assertTrue(activity.isFinishing());
        assertTrue(MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN);

        // A fresh activity is built because the first one is finishing.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 0 starts nothing and leaves the screen open; code 2 starts nothing and finishes it.
        assertNull(dismissWithCode("mainActivity", 0));
        assertFalse(activity.isFinishing());
        assertNull(dismissWithCode("mainActivity", 2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveCodes() {
        Intent main = dismissWithCode("liveActivity", 1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("LIVE_ACTIVITY", main.getStringExtra("FROM_ACTIVITY"));

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyConstants.liveActivity_fromMainActivity = true;
        // Code 2 on the live screen goes back to MainActivity only when the live screen was opened
        // from it; otherwise it just finishes.
        assertEquals(MainActivity.class.getName(), dismissWithCode("liveActivity", 2).getComponent().getClassName());

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyConstants.liveActivity_fromMainActivity = false;
        assertNull(dismissWithCode("liveActivity", 2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLiveScreenShowsAnAdTheMainScreenLoaded() {
        MyConstants.mainActivityButtonNoClick = 0;
        // Only the main-screen instance loads the ad; the live one shows it straight away, with no
        // init of its own.
        new MyInterstitialAd1(activity.getApplicationContext(), activity, "mainActivity").initInterstitialAd1();
        shadowOf(Looper.getMainLooper()).idle();
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        MyConstants.liveActivityButtonNoClick = 1;
        new MyInterstitialAd1(live.getApplicationContext(), live, "liveActivity").showInterstitialAd1(live, "liveActivity");
        shadowOf(Looper.getMainLooper()).idle();
        // The live instance still applies the live code 1, opening MainActivity and finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        assertTrue(live.isFinishing());
    }

    @Test
    public void gatesAndVolume() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // 12 is the level that must come back after the ad.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0);
        MyInterstitialAd1 ad = new MyInterstitialAd1(activity.getApplicationContext(), activity, "mainActivity");

        // First the no-ads button, then the Data_AdsSetting flag: each on its own keeps the ad
        // from loading.
        MyConstants.NO_ADS_BY_BUTTON = true;
        ad.initInterstitialAd1();
        Data_AdsSetting.allowAdsInterstitial1 = false;
        MyConstants.NO_ADS_BY_BUTTON = false;
        ad.initInterstitialAd1();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MyConstants.interstitialAd1);

        Data_AdsSetting.allowAdsInterstitial1 = true;
        ad.initInterstitialAd1();
        shadowOf(Looper.getMainLooper()).idle();
        ad.showInterstitialAd1(activity, "mainActivity");
        // While the ad shows, music drops to a tenth of its maximum, truncated to int: a maximum
        // of 15 would give 1.
        assertEquals((int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.1f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idle();
        // After the dismissal runs, the earlier level of 12 is restored.
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
