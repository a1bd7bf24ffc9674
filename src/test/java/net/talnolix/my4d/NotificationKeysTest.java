/*
 * Drives both screens in Robolectric and clicks each bell once. The value then stored under the
 * bell's key in the notification preferences must equal the game's static notificationOn field.
 * Each stored value becomes an expected topic operation, "S!" plus the key for on and "U!" plus
 * the key for off, and FirebaseTopics.operations must report all of them. Each screen is then
 * restarted with every field set to 7 to prove it reloads them from preferences. Finally the
 * subscription time is zeroed so a new main screen renews every topic that was on.
 */
package net.talnolix.my4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.liveActivity.data.*;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Every bell of both screens stores its game's key, which the screens read back at resume and the
 * 30-day re-subscription subscribes, and (un)subscribes the topic of that name.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationKeysTest {
    /**
     * Each row is {bell view id, preference key that also names the topic, data class holding a
     * public static int notificationOn}; the helpers cast the columns in that order, so a
     * reordered row fails with a ClassCastException rather than a wrong assertion.
     */
    private static final Object[][] MAIN_BELLS = {
            {R.id.iv_toto_4d_notification, "toto4d", Data_Toto_4d.class},
            {R.id.iv_toto_5d_notification, "toto5d", Data_Toto_5d.class},
            {R.id.iv_toto_6d_notification, "toto6d", Data_Toto_6d.class},
            {R.id.iv_toto_jp_notification, "totosupreme", Data_Toto_Jp_Supreme.class},
            {R.id.iv_damacai_3p4d_notification, "damacai", Data_Damacai_3d4d.class},
            {R.id.iv_damacai_3p3d_notification, "damacai3p3d", Data_Damacai_3p3d.class},
            {R.id.iv_magnum_4d_notification, "magnum4d", Data_Magnum_4d.class},
            {R.id.iv_magnum_life_notification, "magnumlife", Data_Magnum_Life.class},
            {R.id.iv_sarawak_3d4d_notification, "sarawak", Data_Sarawak_3d4d.class},
            {R.id.iv_88_4d_notification, "sabah884d", Data_Sabah88_4d.class},
            {R.id.iv_stc_4d_notification, "stc", Data_Stc_4d.class},
            {R.id.iv_sg_4d_notification, "singapore4d", Data_Singapore_4d.class},
            {R.id.iv_sg_toto_notification, "singaporetoto", Data_Singapore_Toto.class},
            {R.id.iv_gd_4d_notification, "gd4d", Data_Gd_4d.class},
            {R.id.iv_gd_6d_notification, "gd6d", Data_Gd_6d.class},
            {R.id.iv_gd_7d_notification, "gd7d", Data_Gd_7d.class}};
    /**
     * Same row layout as MAIN_BELLS for the live screen; its keys carry the live_ prefix and _new
     * suffix, so they share the preferences file with the result keys without clashing.
     */
    private static final Object[][] LIVE_BELLS = {
            {R.id.iv_live_toto_4d_notification, "live_toto4d_new", Live_Data_Toto_4d.class},
            {R.id.iv_live_damacai_1p3d_notification, "live_damacai_new", Live_Data_Damacai_3d4d.class},
            {R.id.iv_live_magnum_4d_notification, "live_magnum4d_new", Live_Data_Magnum_4d.class},
            {R.id.iv_live_sarawak_4d_notification, "live_sarawak_new", Live_Data_Sarawak_3d4d.class},
            {R.id.iv_live_88_4d_notification, "live_sabah884d_new", Live_Data_Sabah88_4d.class},
            {R.id.iv_live_stc_4d_notification, "live_stc_new", Live_Data_Stc_4d.class},
            {R.id.iv_live_sg_4d_notification, "live_singapore4d_new", Live_Data_Singapore_4d.class},
            {R.id.iv_live_gd_4d_notification, "live_gd4d_new", Live_Data_Gd_4d.class}};

    private Application app;
    /**
     * Holds one int per bell key plus the last-subscription timestamp; both setUp and the renewal
     * step write to it directly.
     */
    private SharedPreferences pref;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        FirebaseTopics.rebind(app);
        pref = app.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        // Stamping the last subscription as now, against the 0 written before the renewal step,
        // keeps the first screens from running the 30-day renewal during the tap phase.
        pref.edit().putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", System.currentTimeMillis() / 1000L)
                .putInt("current_app_version", 145).apply();
        // Removes observers left on the shared observer by screens of earlier tests, so only this
        // test's screens react.
        MyAmplifyApp.getObserver().deleteObservers();
    }

    /**
     * Runs the screen through setup, which creates, starts and resumes it, with FROM_ACTIVITY set
     * to INTRO_ACTIVITY as when the intro screen opens it.
     */
    private static <T extends android.app.Activity> ActivityController<T> start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY")).setup();
    }

    /** Taps each bell; returns the topic operations that the stored values call for. */
    private List<String> tapBells(ActivityController<?> screen, Object[][] bells) throws ReflectiveOperationException {
        List<String> expected = new ArrayList<>();
        for (Object[] bell : bells) {
            // A click flips the bell from whatever state the preferences gave it, so the expected
            // operation is taken from the stored value afterward rather than assumed to be on.
            screen.get().findViewById((Integer) bell[0]).performClick();
            int stored = pref.getInt((String) bell[1], -1);
            // getInt(null) reads the static field, and the key serves as the failure message, so a
            // mismatch names the game.
            assertEquals((String) bell[1], stored, ((Class<?>) bell[2]).getField("notificationOn").getInt(null));
            // Only a stored 1 counts as on; 0 or any other value expects an unsubscribe. For
            // example, a stored 1 under toto4d gives S!toto4d.
            expected.add((stored == 1 ? "S!" : "U!") + bell[1]);
        }
        screen.pause().stop().destroy();
        return expected;
    }

    /** After a restart the screen reads each game's state back from its key. */
    private void assertReadBack(Class<? extends android.app.Activity> screen, Object[][] bells) throws ReflectiveOperationException {
        // No bell ever stores 7, so a field still at 7 after the restart shows the screen never
        // read that key.
        for (Object[] bell : bells) {
            ((Class<?>) bell[2]).getField("notificationOn").setInt(null, 7);
        }
        // One full start-to-destroy cycle is enough because the fields are static and keep what
        // the screen loaded.
        start(screen).pause().stop().destroy();
        for (Object[] bell : bells) {
            assertEquals((String) bell[1], pref.getInt((String) bell[1], -1), ((Class<?>) bell[2]).getField("notificationOn").getInt(null));
        }
    }

    @Test
    public void bellsOfBothScreensMatchWhatIsReadBack() throws Exception {
        // Main bells are tapped first, then live ones, and both lists are joined so one operations
        // call checks all 24 topics.
        List<String> expected = tapBells(start(MainActivity.class), MAIN_BELLS);
        expected.addAll(tapBells(start(LiveActivity.class), LIVE_BELLS));
        List<String> operations = FirebaseTopics.operations(app, expected.toArray(new String[0]));
        // containsAll rather than equals, so extra operations in the reported list do not fail the
        // test; the list itself is the failure message.
        assertTrue(operations.toString(), operations.containsAll(expected));
        assertReadBack(MainActivity.class, MAIN_BELLS);
        assertReadBack(LiveActivity.class, LIVE_BELLS);

        // Thirty days on, the re-subscription renews each topic whose bell is on.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().clear().commit();
        FirebaseTopics.rebind(app);
        // A timestamp of 0 lies far more than 30 days back, so the main screen started next runs
        // the re-subscription.
        pref.edit().putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", 0).apply();
        start(MainActivity.class).pause().stop().destroy();
        // Only S! entries are expected back, since a bell that was switched off has no topic to
        // renew.
        List<String> renewed = new ArrayList<>();
        for (String operation : expected) {
            if (operation.startsWith("S!")) {
                renewed.add(operation);
            }
        }
        operations = FirebaseTopics.operations(app, renewed.toArray(new String[0]));
        assertTrue(operations.toString(), operations.containsAll(renewed));
    }
}
