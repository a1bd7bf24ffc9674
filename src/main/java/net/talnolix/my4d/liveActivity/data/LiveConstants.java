package net.talnolix.my4d.liveActivity.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DDATE is today's draw date in Kuala Lumpur, yyyy-MM-dd, the date that live records carry.
 * It is set when the class loads and again by MyAmplifyApp.amplifyQuery.
 */
public class LiveConstants {
    public static String DDATE = today();

    public static String today() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        return sdf.format(new Date());
    }
}
