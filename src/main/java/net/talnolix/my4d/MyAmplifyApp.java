/*
 * onCreate runs once per process. It sets up the platform pieces, configures Amplify, subscribes
 * to Livemy4d changes and then queries today's records. The observer callback and the query both
 * send each record through putLiveRecord. That method maps the part of the name before "_" to a
 * Live_Data_* class through LIVE_GAMES and writes the number into that class's public static field
 * by reflection. 4D records are also kept in list4d, and every change to list4d happens while
 * holding its own lock. Observed changes then go on to the shared MyObservable; query results do
 * not.
 */
package net.talnolix.my4d;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.model.query.Where;
import com.amplifyframework.datastore.AWSDataStorePlugin;
import com.amplifyframework.datastore.generated.model.Livemy4d;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.talnolix.my4d.liveActivity.data.LiveConstants;
import net.talnolix.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Damacai_3p3d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Magnum_Life;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_3d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_lotto;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sarawak_3d4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Singapore_Toto;
import net.talnolix.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_5d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Power;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Star;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Supreme;

/**
 * The Application: starts Firebase and the notification channels, loads the stored no-ads and
 * tutorial state, and keeps today's live records from the DataStore in the Live_Data_* classes.
 */
public class MyAmplifyApp extends Application {
    private static final String TAG = "LIM";

    public static boolean mainActivityIsActive = false;
    public static boolean liveActivityIsActive = false;
    /**
     * Today's live 4D records in arrival order, one per prize name: page 0's grid.
     */
    public static final List<Livemy4d> list4d = new ArrayList<>();
    /**
     * There is one MyObservable per process, returned by getObserver. Each observed change is
     * stored first and then pushed to it.
     */
    private static final MyObservable observable = new MyObservable();

    /**
     * The game part of a record name (before "_") to the class that holds its numbers.
     */
    private static final Map<String, Class<?>> LIVE_GAMES = new HashMap<>();

    static {
        // Each key must equal the text before the first "_" exactly, in upper case, because
        // putLiveRecord looks it up without changing case. A prefix missing from this map gives
        // null, and that record is dropped.
        LIVE_GAMES.put("DM4D", Live_Data_Damacai_3d4d.class);
        LIVE_GAMES.put("DM6D", Live_Data_Damacai_3p3d.class);
        LIVE_GAMES.put("GD4D", Live_Data_Gd_4d.class);
        LIVE_GAMES.put("MG4D", Live_Data_Magnum_4d.class);
        LIVE_GAMES.put("MGLIFE", Live_Data_Magnum_Life.class);
        LIVE_GAMES.put("SB3D", Live_Data_Sabah88_3d.class);
        LIVE_GAMES.put("SB4D", Live_Data_Sabah88_4d.class);
        LIVE_GAMES.put("SBLT", Live_Data_Sabah88_lotto.class);
        LIVE_GAMES.put("SW4D", Live_Data_Sarawak_3d4d.class);
        LIVE_GAMES.put("SG4D", Live_Data_Singapore_4d.class);
        LIVE_GAMES.put("SGTT", Live_Data_Singapore_Toto.class);
        LIVE_GAMES.put("ST4D", Live_Data_Stc_4d.class);
        LIVE_GAMES.put("TT4D", Live_Data_Toto_4d.class);
        LIVE_GAMES.put("TT5D", Live_Data_Toto_5d.class);
        LIVE_GAMES.put("TTPOWER", Live_Data_Toto_Jp_Power.class);
        LIVE_GAMES.put("TTSTAR", Live_Data_Toto_Jp_Star.class);
        LIVE_GAMES.put("TTSUPREME", Live_Data_Toto_Jp_Supreme.class);
    }

    public static MyObservable getObserver() {
        return observable;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        createNotificationChannels();
        loadNoAdsState(this);
        // Read once at start. "0" is the default when the key was never stored.
        MyConstants.prefStored_learnSwitchSceneBtn = getSharedPreferences("tutorial", MODE_PRIVATE).getString("learnSwitchSceneBtn", "0");

        // Amplify is configured once per process; a second configure throws and observes nothing
        // more, so each record reaches the observer once.
        try {
            // The plugin has to be added before configure. If either call throws, the observe
            // subscription is never set up, because control jumps straight to the catch.
            Amplify.addPlugin(new AWSDataStorePlugin());
            Amplify.configure(getApplicationContext());
            Amplify.DataStore.observe(Livemy4d.class,
                    cancelable -> Log.i(TAG, "Livemy4d observation started"),
                    change -> {
                        // Storing comes first, so anything reacting to the observable already
                        // finds the new number in its Live_Data_* field and in list4d.
                        putLiveRecord(change.item());
                        observable.setLivemy4d(change.item());
                    },
                    failure -> Log.e(TAG, "Livemy4d observation failed", failure),
                    () -> Log.i(TAG, "Livemy4d observation complete"));
        } catch (AmplifyException e) {
            // After logging, start-up continues: amplifyQuery below runs whether or not configure
            // succeeded.
            Log.i(TAG, "Amplify: " + e.getMessage());
        }
        amplifyQuery();
    }

    private void createNotificationChannels() {
        // Notification channels exist only from Android 8.0 (API 26). On older versions this block
        // creates nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel with an id that already exists does not make a second channel, so
            // this can run on every process start.
            manager.createNotificationChannel(new NotificationChannel("LUCKY4D RESULT CHANNEL",
                    getString(R.string.result_channel), NotificationManager.IMPORTANCE_HIGH));
            manager.createNotificationChannel(new NotificationChannel("LUCKY4D NOTICE CHANNEL",
                    getString(R.string.notice_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * No ads while the end time stored by the no-ads dialog has not passed, or for good once the
     * version line was tapped ten times.
     */
    public static void loadNoAdsState(Context context) {
        SharedPreferences pref = context.getSharedPreferences("pref_installation", MODE_PRIVATE);
        // The stored end time and the current time are both in epoch seconds. A missing key reads
        // as 0, which makes the result negative and means no timed no-ads period.
        long secondsLeft = pref.getLong("no_ads_end_in_seconds", 0) - System.currentTimeMillis() / 1000L;
        // Rounds up to whole days. For example, 90000 s left gives (90000 + 86399) / 86400 = 2
        // days, and a single second left still counts as 1 day.
        MyConstants.NO_ADS_DAYS_REMAINING = secondsLeft > 0 ? (secondsLeft + 86399) / 86400 : 0;
        MyConstants.NO_ADS = secondsLeft > 0 || pref.getBoolean("pchild_permenant_no_ads", false);
        // The interstitial flag is reset to match NO_ADS every time this runs.
        MyConstants.NO_ADS_BY_BUTTON = MyConstants.NO_ADS;
    }

    /**
     * Reloads today's records into the Live_Data_* classes and list4d, without marking them new.
     */
    public void amplifyQuery() {
        // Today's date is read again before the query. A process still alive after midnight in
        // Kuala Lumpur therefore asks for the new date, and putLiveRecord rejects records from the
        // day before.
        LiveConstants.DDATE = LiveConstants.today();
        Amplify.DataStore.query(Livemy4d.class, Where.matches(Livemy4d.DDATE.eq(LiveConstants.DDATE)),
                records -> {
                    // The clear happens under the list's lock because the observer callback and
                    // Live4dRecyclerViewAdapter's copy lock the same list.
                    synchronized (list4d) {
                        list4d.clear();
                    }
                    // The lock is not held across this loop; putLiveRecord takes it separately for
                    // each 4D record.
                    while (records.hasNext()) {
                        putLiveRecord(records.next());
                    }
                },
                failure -> Log.e(TAG, "Livemy4d query failed", failure));
    }

    /**
     * A record of today fills its number, e.g. MG4D_PS3 sets Live_Data_Magnum_4d.ps3, and a 4D
     * one joins list4d; SBLT_B7 and SGTT_B7 are the bonus balls (bb1). Other names are skipped.
     */
    static void putLiveRecord(Livemy4d record) {
        // A null name, or a name without "_", gives cut = -1. Calling equals on DDATE keeps a null
        // ddate from throwing; the record is simply treated as not today's.
        String name = record.getName();
        int cut = name == null ? -1 : name.indexOf('_');
        if (cut < 0 || !LiveConstants.DDATE.equals(record.getDdate())) {
            return;
        }
        // An unknown prefix leaves game null. The getField call below then throws
        // NullPointerException, which the catch handles by skipping the record.
        Class<?> game = LIVE_GAMES.get(name.substring(0, cut));
        // The prize code is lower-cased to match the field names, e.g. PS3 becomes ps3. Locale.US
        // keeps the result independent of the device language, so "I" always maps to "i".
        String field = name.substring(cut + 1).toLowerCase(Locale.US);
        // For these two games a name beginning BB is dropped, so only the B7 record can write bb1.
        // For example, SGTT_B7 sets bb1, while SGTT_BB1 is ignored.
        if (game == Live_Data_Sabah88_lotto.class || game == Live_Data_Singapore_Toto.class) {
            if (field.startsWith("bb")) {
                return;
            }
            field = field.equals("b7") ? "bb1" : field;
        }
        try {
            // getField finds public fields only, and passing null as the target writes the static
            // field. A missing field, or a field that is not a String, throws, so the record
            // returns before it can reach list4d.
            game.getField(field).set(null, record.getNum());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return;
        }
        // The test looks for "4D" anywhere in the name. DM4D, GD4D, MG4D, SB4D, SW4D, SG4D, ST4D
        // and TT4D records therefore join the grid, while DM6D, SB3D, TT5D and MGLIFE records do
        // not.
        if (name.contains("4D")) {
            synchronized (list4d) {
                // If the name is already listed, the record replaces that entry in place and keeps
                // its position in the grid. Only a name not seen before is appended.
                for (int i = 0; i < list4d.size(); i++) {
                    if (list4d.get(i).getName().equals(name)) {
                        list4d.set(i, record);
                        return;
                    }
                }
                list4d.add(record);
            }
        }
    }
}
