/*
 * Feeds RemoteMessage bundles straight into onMessageReceived and inspects what the service posts,
 * looked up by id on the shadowed NotificationManager. The static mainActivityIsActive and
 * liveActivityIsActive flags decide which activity a tap opens, and the tests check that routing
 * and the two channels. They also cover notices whose text comes from the data payload, and an
 * unknown topic or missing permission that posts nothing. A new_result push must refresh a running
 * main screen and show a toast, and the observable's game ids must match the notification ids.
 */
package net.talnolix.my4d.functions.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.view.ViewGroup;

import com.google.firebase.messaging.RemoteMessage;

import net.talnolix.my4d.IntroPageActivity;
import net.talnolix.my4d.MyAmplifyApp;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Pushes become notifications on the two channels, or a refresh and toast in the open main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Application app;
    private NotificationManager manager;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        manager = app.getSystemService(NotificationManager.class);
        // The service is only created, not started; create is enough for the tests to call
        // onMessageReceived directly.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Both flags are static and would carry one test's state into the next, so every test
        // starts on the intro route.
        MyAmplifyApp.mainActivityIsActive = false;
        MyAmplifyApp.liveActivityIsActive = false;
    }

    /**
     * from carries the topic path, and the varargs are key, value pairs; an odd count makes data[i
     * + 1] throw ArrayIndexOutOfBoundsException on the last key.
     */
    private void receive(String from, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private Intent tapIntent(Notification notification) {
        // Reads back the Intent wrapped in the PendingIntent the notification fires on tap.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void resultTopicOpensMainWhenActiveElseIntro() {
        receive("/topics/toto4d");
        // The toto4d notification is posted under id 8, the same number it passes as
        // load_method_id below.
        Notification notification = shadowOf(manager).getNotification(8);
        assertEquals("Toto 4D", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("LUCKY4D RESULT CHANNEL", notification.getChannelId());
        assertEquals(IntroPageActivity.class.getName(), tapIntent(notification).getComponent().getClassName());
        // A default of 0 differs from 8, so an intent without the extra fails here.
        assertEquals(8, tapIntent(notification).getIntExtra("load_method_id", 0));

        // With the main screen flagged active, a tap goes straight to MainActivity; the magnum4d
        // notification uses id 14.
        MyAmplifyApp.mainActivityIsActive = true;
        receive("/topics/magnum4d");
        assertEquals(MainActivity.class.getName(), tapIntent(shadowOf(manager).getNotification(14)).getComponent().getClassName());
    }

    @Test
    public void liveTopicOpensLiveWhenActiveElseIntro() {
        receive("/topics/live_magnum4d_new");
        // live_magnum4d_new posts under id 43 and live_singapore4d_new under 47, the same ids the
        // live screen maps to its pages 3 and 7.
        Notification notification = shadowOf(manager).getNotification(43);
        assertEquals("Magnum 4D live draw has started", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(IntroPageActivity.class.getName(), tapIntent(notification).getComponent().getClassName());
        assertEquals(43, tapIntent(notification).getIntExtra("load_method_id", 0));

        MyAmplifyApp.liveActivityIsActive = true;
        receive("/topics/live_singapore4d_new");
        assertEquals(LiveActivity.class.getName(), tapIntent(shadowOf(manager).getNotification(47)).getComponent().getClassName());
    }

    @Test
    public void noticesTakeTitleAndBodyFromTheDataOnTheirChannels() {
        // notifyonce reads its text from title_notifyonce and body_notifyonce and posts id 22 on
        // the result channel.
        receive("/topics/notifyonce", "title_notifyonce", "Special draw", "body_notifyonce", "Tuesday is a special draw day");
        Notification once = shadowOf(manager).getNotification(22);
        assertEquals("Special draw", once.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tuesday is a special draw day", once.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("LUCKY4D RESULT CHANNEL", once.getChannelId());

        // An update topic reads the plain title and body keys and posts id 20 on the notice
        // channel.
        receive("/topics/my4d_update_v145", "title", "Update", "body", "Version 1.4.5 is out");
        assertEquals("LUCKY4D NOTICE CHANNEL", shadowOf(manager).getNotification(20).getChannelId());
    }

    @Test
    public void topicWithoutCaseAndMissingPermissionPostNothing() {
        // weather matches no case in the service, so the manager stays empty.
        receive("/topics/weather");
        assertEquals(0, shadowOf(manager).size());

        // Revoking the permission granted in setUp makes even a known topic like toto4d post
        // nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive("/topics/toto4d");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newResultRefreshesOpenMainScreenAndToastsTheGame() throws InterruptedException {
        // A main screen opened and closed before leaves the pushes to the next one.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // This second main screen is the one expected to handle the push; it is opened as from the
        // intro screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY")).setup();
        try {
            View swap = controller.get().findViewById(R.id.swap_from_mainactivity);
            // Waits at most 500 × 10 ms = 5 s for the swap button to get its click listener, which
            // may not be set yet when setup returns; the loop ends either way.
            for (int i = 0; i < 500 && !swap.hasOnClickListeners(); i++) {
                Thread.sleep(10);
            }
            // A new_result push names its game in the title data; magnum4d should turn into the
            // toast text Magnum 4D new result.
            receive("/topics/new_result", "title", "magnum4d");
            // Idling runs the work the push posted to the main thread before the views are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The refresh started in this screen hides the swap button while it waits.
            assertEquals(View.GONE, swap.getVisibility());
            // While the main screen handles the push itself, no system notification is posted.
            assertEquals(0, shadowOf(manager).size());
            Toast toast = ShadowToast.getLatestToast();
            // The toast uses a custom ViewGroup whose second child holds the message text.
            TextView text = (TextView) ((ViewGroup) toast.getView()).getChildAt(1);
            assertEquals("Magnum 4D new result", text.getText().toString());

            // After the reset, an unknown game name must produce no toast at all.
            ShadowToast.reset();
            receive("/topics/new_result", "title", "weather");
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getLatestToast());
        } finally {
            // Destroying in finally keeps this screen and its observers from reaching later tests
            // even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void newResultGameIdIsTheResultTopicsNotificationId() {
        java.util.List<Object> ids = new java.util.ArrayList<>();
        MyNotificationObservable observable = new MyNotificationObservable();
        observable.addObserver((o, id) -> ids.add(id));
        // All 18 result topics are checked; each is pushed, then mapped by
        // filterTopicNameToGameId, and the id it reports must be one the push just posted under.
        String[] topics = {"magnum4d", "singapore4d", "sarawak", "stc", "damacai", "damacai3p3d", "sabah884d", "toto4d",
                "toto5d", "toto6d", "totosupreme", "totopower", "totostar", "gd4d", "gd6d", "gd7d", "singaporetoto", "magnumlife"};
        for (String topic : topics) {
            receive("/topics/" + topic);
            observable.filterTopicNameToGameId(topic);
            // Reads the latest id added; if a topic notified nothing, the previous id is reused,
            // and cancelAll has already removed that one, so the check fails.
            int id = (Integer) ids.get(ids.size() - 1);
            assertTrue(topic, shadowOf(manager).getNotification(id) != null);
            manager.cancelAll();
        }
        // A live topic maps to no game, so the count stays at exactly one id per result topic, 18.
        observable.filterTopicNameToGameId("live_magnum4d_new");
        assertEquals(topics.length, ids.size());
    }
}
