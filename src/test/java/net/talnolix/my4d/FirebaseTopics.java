package net.talnolix.my4d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: what reached FirebaseMessaging's topic calls. It keeps its pending topic operations
 * ("S!toto4d", "U!gd4d") in the preferences "com.google.android.gms.appid"; FirebaseApp and its
 * TopicsStore are process-wide and outlive each test's Application, so rebind them first.
 */
public final class FirebaseTopics {
    private FirebaseTopics() { }

    public static void rebind(Application app) throws ReflectiveOperationException {
        Field store = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
        store.setAccessible(true);
        store.set(null, null);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
    }

    /** The queued operations, once they hold all of expected or after about five seconds. */
    public static List<String> operations(Application app, String... expected) throws InterruptedException {
        List<String> operations = List.of();
        for (int i = 0; i < 100 && !operations.containsAll(Arrays.asList(expected)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            operations = Arrays.asList(app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                    .getString("topic_operation_queue", "").split(","));
        }
        return operations;
    }
}
