/*
 * Robolectric tests that seed SharedPreferences and then run either MyAmplifyApp.loadNoAdsState or
 * a full MainActivity start. They read back MyConstants statics, stored preferences and the
 * Firebase topic queue. The statics of MyConstants and Data_AdsSetting outlive each test, so a
 * test that changes one sets it back. setUp rebinds Firebase to each test's fresh Application.
 */
package net.talnolix.my4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** What the start loads from storage: the no-ads state and the 30-day topic re-subscription. */
@RunWith(RobolectricTestRunner.class)
public class AppStartStateTest {
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        FirebaseTopics.rebind(app);
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void noAdsUntilTheEndTimeOrForGood() {
        long now = System.currentTimeMillis() / 1000L;
        // 22 hours left still counts as 1 day, so a part day rounds up.
        prefs("pref_installation").edit().putLong("no_ads_end_in_seconds", now + 22 * 60 * 60).apply();
        MyAmplifyApp.loadNoAdsState(app);
        assertTrue(MyConstants.NO_ADS && MyConstants.NO_ADS_BY_BUTTON);
        assertEquals(1, MyConstants.NO_ADS_DAYS_REMAINING);

        // A minute short of 3 days also gives 3.
        prefs("pref_installation").edit().putLong("no_ads_end_in_seconds", now + 3 * 86400 - 60).apply();
        MyAmplifyApp.loadNoAdsState(app);
        assertEquals(3, MyConstants.NO_ADS_DAYS_REMAINING);

        // One second past the end turns both flags off and the count to 0.
        prefs("pref_installation").edit().putLong("no_ads_end_in_seconds", now - 1).apply();
        MyAmplifyApp.loadNoAdsState(app);
        assertFalse(MyConstants.NO_ADS || MyConstants.NO_ADS_BY_BUTTON);
        assertEquals(0, MyConstants.NO_ADS_DAYS_REMAINING);

        // The permanent flag turns no-ads back on although the end time is past.
        prefs("pref_installation").edit().putBoolean("pchild_permenant_no_ads", true).apply();
        MyAmplifyApp.loadNoAdsState(app);
        assertTrue(MyConstants.NO_ADS && MyConstants.NO_ADS_BY_BUTTON);
    }

    private void startMain() {
        // setup through destroy runs the whole launch and tears the activity down, so the next
        // startMain builds a new one on the same preferences.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY"))
                .setup().pause().stop().destroy();
    }

    @Test
    public void firstInstallSubscribesTheDefaultsThenWaitsThirtyDays() throws InterruptedException {
        startMain();
        SharedPreferences pref = prefs("notification_preferences");
        // A first install with no stored choices stores the default topics as 1 and the current
        // version, 145.
        assertEquals(1, pref.getInt("toto4d", 0));
        assertEquals(1, pref.getInt("live_stc_new", 0));
        assertEquals(145, pref.getInt("current_app_version", 0));
        // Waits until all of these subscriptions are queued; the update topic carries the version
        // number.
        List<String> operations = FirebaseTopics.operations(app, "S!my4d_update_v145", "S!new_result", "S!toto4d", "S!live_toto4d_new",
                "S!live_stc_new", "S!live_singapore4d_new", "S!notifyspecialdraw");
        assertTrue(operations.toString(), operations.contains("S!notifyspecialdraw"));
        assertFalse(operations.contains("S!notifyonce"));

        long stamp = pref.getLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", 0);
        // The stamp is moved back 29 days and the app started again; it must stay as set, so no
        // renewal runs inside 30 days.
        pref.edit().putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", stamp - 29L * 86400).apply();
        startMain();
        assertEquals(stamp - 29L * 86400, pref.getLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", 0));
    }

    @Test
    public void afterThirtyDaysStoredTopicsAreRenewedAndOldUpdatesDropped() throws InterruptedException {
        long now = System.currentTimeMillis() / 1000L;
        // A stamp 31 days old, with version 143 and stored choices: magnum4d on, notifyspecialdraw
        // off.
        prefs("notification_preferences").edit()
                .putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", now - 31L * 86400)
                .putInt("current_app_version", 143).putInt("magnum4d", 1).putInt("notifyspecialdraw", 0).apply();
        startMain();
        // Both older update topics, 143 and 144, are queued for unsubscription, and magnum4d for
        // subscription.
        List<String> operations = FirebaseTopics.operations(app, "U!/topics/my4d_update_v143", "U!/topics/my4d_update_v144", "S!magnum4d");
        assertTrue(operations.toString(), operations.contains("S!magnum4d"));
        // Stored choices replace the defaults: toto4d is neither subscribed nor stored as 1, and
        // the stored 0 keeps notifyspecialdraw off.
        assertFalse(operations.contains("S!toto4d") || operations.contains("S!notifyspecialdraw"));
        assertEquals(0, prefs("notification_preferences").getInt("toto4d", 0));
    }

    @Test
    public void rateUsCountsOnlyAskedLaunchesAndOffersEveryFifthUntilRated() {
        MyConstants.prefStored_learnSwitchSceneBtn = "1";
        Data_AdsSetting.askToRateUs = false;
        startMain();
        // With askToRateUs off, the launch leaves access_log at 0.
        assertEquals(0, prefs("rate_us").getInt("access_log", 0));

        Data_AdsSetting.askToRateUs = true;
        prefs("rate_us").edit().putInt("access_log", 3).apply();
        startMain();
        // The count goes from 3 to 4, but 4 is not a fifth launch, so no dialog appears.
        assertEquals(4, prefs("rate_us").getInt("access_log", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        prefs("rate_us").edit().putInt("access_log", 9).putInt("has_rate_us", 1).apply();
        startMain();
        // The tenth launch is a fifth one, but has_rate_us 1 keeps the dialog away.
        assertEquals(10, prefs("rate_us").getInt("access_log", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Restored because the flag is static and other tests start MainActivity too.
        Data_AdsSetting.askToRateUs = false;
    }
}
