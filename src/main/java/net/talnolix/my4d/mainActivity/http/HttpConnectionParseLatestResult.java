/*
 * Downloads one JSON answer on a background thread, turns it into a list of (static field, value)
 * pairs, and only then, on the main thread, writes every pair into the public static fields of the
 * Data_* classes, Data_AdsSetting and MyConstants. The constructor starts the work at once: get
 * fetches the body as text, parse maps it to pairs through reflection, and field looks up a public
 * field by key name. The pairs list is the only thing handed between the two threads, and no
 * instance state is kept, so each instance serves exactly one request.
 */
package net.talnolix.my4d.mainActivity.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.MyFunction;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Damacai_3d4d;
import net.talnolix.my4d.mainActivity.data.Data_Damacai_3p3d;
import net.talnolix.my4d.mainActivity.data.Data_Gd_4d;
import net.talnolix.my4d.mainActivity.data.Data_Gd_6d;
import net.talnolix.my4d.mainActivity.data.Data_Gd_7d;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_4d;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_JpGold;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_Life;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_Powerball;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_3d;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_4d;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_lotto;
import net.talnolix.my4d.mainActivity.data.Data_Sarawak_3d4d;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_4d;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_Toto;
import net.talnolix.my4d.mainActivity.data.Data_Stc_4d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_4d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_5d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_6d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Grand;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Power;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Star;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Supreme;

/**
 * Fetches one day's draws from the results server, off the main thread: GET url + date, where
 * date "" asks for the latest and otherwise is yyyy-MM-dd. The answer is
 * {"draws":[{"gid":"2","ddt":"2026-12-16","p1":"1234",...},...],"settings":{"canUseAds":true,...}}.
 * Each Data_* class whose gid matches an entry takes that entry's keys as its String fields (keys
 * it lacks leave the field as it was) and todayNew from ddt; Data_AdsSetting and
 * MyConstants.serverSetting1 take the settings that are present. The callback runs on the main
 * thread with true, or with false on any failure, and then no Data class has changed.
 */
public class HttpConnectionParseLatestResult {
    /**
     * Log tag for the single error line written when fetching or parsing fails.
     */
    private static final String TAG = "LIM";
    /**
     * The base URL that the callers name. It resolves nowhere, so the system property
     * my4d.results.url (e.g. "http://127.0.0.1:PORT/result/4d/") replaces it when set.
     */
    private static final String BASE_URL = "https://results.example/result/4d/";
    /**
     * parse reads gid from each class on each entry, todayNew on each match, and ddt when a
     * matching entry lacks it, so every class here needs those public static fields; a missing one
     * throws and rejects the whole answer. Within one entry, matching classes are written in this
     * array's order.
     */
    private static final Class<?>[] DATA_CLASSES = {
            Data_Singapore_4d.class, Data_Toto_4d.class, Data_Toto_5d.class, Data_Toto_6d.class,
            Data_Sabah88_3d.class, Data_Sabah88_4d.class, Data_Magnum_4d.class, Data_Damacai_3d4d.class,
            Data_Sarawak_3d4d.class, Data_Stc_4d.class, Data_Toto_Jp_Grand.class, Data_Toto_Jp_Supreme.class,
            Data_Toto_Jp_Power.class, Data_Toto_Jp_Star.class, Data_Magnum_JpGold.class,
            Data_Magnum_Powerball.class, Data_Sabah88_lotto.class, Data_Singapore_Toto.class,
            Data_Magnum_Life.class, Data_Damacai_3p3d.class, Data_Gd_4d.class, Data_Gd_6d.class, Data_Gd_7d.class};

    /**
     * Called once per request on the main thread, after any writes are done.
     */
    public interface CallBack {
        void HttpConnection(boolean success);
    }

    /**
     * The request starts as soon as the object is built, with nothing else to call. With the
     * property set, only the BASE_URL part inside url is swapped, so a url not containing BASE_URL
     * is used as it is; date is appended raw, and "" leaves the address unchanged.
     */
    public HttpConnectionParseLatestResult(CallBack callBack, String url, String date) {
        String setting = System.getProperty("my4d.results.url");
        String address = (setting == null ? url : url.replace(BASE_URL, setting)) + date;
        new Thread(() -> {
            // Stays null after any exception from get or parse, which is how the main-thread step
            // tells failure from a valid answer that yields an empty list.
            List<Object[]> values = null;
            try {
                values = parse(get(address));
            } catch (Exception e) {
                Log.e(TAG, "results from " + address + ": " + e);
            }
            // Final copy for the lambda, since values is reassigned inside the try.
            List<Object[]> answer = values;
            // All writes run inside this one posted task, so no other main-thread task can run
            // between them and see a half-applied answer.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (answer != null) {
                    try {
                        // Pairs are applied in list order, so when two pairs name the same field
                        // the later one wins; two entries with the same gid leave the second
                        // entry's values.
                        for (Object[] value : answer) {
                            ((Field) value[0]).set(null, value[1]);
                        }
                    } catch (IllegalAccessException e) {
                        // Rethrown unchecked, so it escapes the posted task on the main thread and
                        // the callback below is not reached.
                        throw new IllegalStateException(e);
                    }
                }
                // true also for an answer that matched no class and had no settings, in which case
                // nothing was written.
                callBack.HttpConnection(answer != null);
            });
        }).start();
    }

    /**
     * Returns the body only for status 200; any other status throws, with the code in the message.
     */
    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Each limit is 15 seconds; the read limit applies to each wait for data, not to the whole
        // download.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream and otherwise blocks until it has at
                // least one byte, so the loop ends only at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8 whatever charset the response declares.
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs on every path, the non-200 throw included.
            connection.disconnect();
        }
    }

    /**
     * Reads the whole answer into (field, value) pairs, so that nothing is written when any part
     * of it is bad. A key that names no field of its class is passed over.
     */
    private static List<Object[]> parse(String body) throws Exception {
        // A body that isn't a JSON object, or has no draws array, throws here before any pair is
        // collected.
        JSONObject answer = new JSONObject(body);
        JSONArray draws = answer.getJSONArray("draws");
        List<Object[]> values = new ArrayList<>();
        // Runs once, before any isTodayResult call in the loop below.
        MyFunction.resetNowDateTime();
        for (int i = 0; i < draws.length(); i++) {
            JSONObject draw = draws.getJSONObject(i);
            for (Class<?> data : DATA_CLASSES) {
                // Compares the stored gid object with the entry's gid string using equals, so a
                // match needs the class's gid to be a String with the same text; an entry with no
                // gid key throws.
                if (!data.getField("gid").get(null).equals(draw.getString("gid"))) {
                    continue;
                }
                // Every key of the entry is tried, gid and ddt included, so those fields are
                // rewritten too when they are public String fields.
                for (Iterator<String> keys = draw.keys(); keys.hasNext(); ) {
                    Field field = field(data, keys.next());
                    // A key naming a field of any other type is skipped here, whatever its JSON
                    // value.
                    if (field != null && field.getType() == String.class) {
                        values.add(new Object[]{field, draw.getString(field.getName())});
                    }
                }
                // Without ddt in the entry, todayNew is worked out from the date the class already
                // holds.
                String ddt = draw.has("ddt") ? draw.getString("ddt") : (String) data.getField("ddt").get(null);
                // todayNew is recomputed for each matching entry, even one that carries no number
                // keys.
                values.add(new Object[]{data.getField("todayNew"), MyFunction.isTodayResult(ddt)});
            }
        }
        // settings is optional; without it neither Data_AdsSetting nor serverSetting1 changes.
        JSONObject settings = answer.optJSONObject("settings");
        if (settings != null) {
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                Field field = field(Data_AdsSetting.class, keys.next());
                // boolean fields use getBoolean and String fields getString; fields of other types
                // are skipped.
                if (field != null && field.getType() == boolean.class) {
                    values.add(new Object[]{field, settings.getBoolean(field.getName())});
                } else if (field != null && field.getType() == String.class) {
                    values.add(new Object[]{field, settings.getString(field.getName())});
                }
            }
            // MyConstants must have a public static serverSetting1, or getField throws and the
            // whole answer, draws included, is rejected.
            if (settings.has("serverSetting1")) {
                values.add(new Object[]{MyConstants.class.getField("serverSetting1"), settings.getString("serverSetting1")});
            }
        }
        return values;
    }

    /**
     * getField finds public fields only, inherited ones included; a missing one gives null instead
     * of an exception, which is how unknown keys get skipped.
     */
    private static Field field(Class<?> data, String name) {
        try {
            return data.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
