/*
 * Robolectric tests of MyFunction's date handling: today's date in Kuala Lumpur time, date and day
 * strings, the date and draw-number column, and compareDate's one-minute window. Expected values
 * are built in the Asia/Kuala_Lumpur zone so they hold whatever zone the machine runs in.
 */
package net.talnolix.my4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/** MyFunction's date rules. */
@RunWith(RobolectricTestRunner.class)
public class MyFunctionTest {

    /**
     * Formats now as yyyy-MM-dd in that zone, the form that isTodayResult is given.
     */
    private static String klToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        return sdf.format(Calendar.getInstance().getTime());
    }

    @Test
    public void todayResultIsKualaLumpurToday() {
        MyFunction.resetNowDateTime();
        assertTrue(MyFunction.isTodayResult(klToday()));
        assertFalse(MyFunction.isTodayResult("2020-01-01"));
        // A dd/MM/yyyy string is not taken as today's result.
        assertFalse(MyFunction.isTodayResult("16/12/2026"));
    }

    @Test
    public void dateStringsAndDrawColumns() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The yyyy-MM-dd inside the text comes out as dd/MM/yyyy; 1-2-3 is reversed to 3/2/1
        // without padding, and text with no date comes back unchanged.
        assertEquals("16/12/2026", MyFunction.getDateString("Draw 2026-12-16 (Wed)"));
        assertEquals("3/2/1", MyFunction.getDateString("1-2-3"));
        assertEquals("no date", MyFunction.getDateString("no date"));
        assertEquals("Wednesday", MyFunction.getDayString("2026-12-16"));
        // An upper-case full day name becomes the short form; an unknown name passes through.
        assertEquals("Sat", MyFunction.getDayLocale(activity, "SATURDAY"));
        assertEquals("xyz", MyFunction.getDayLocale(activity, "xyz"));
        // The first column form adds the draw-number label, the second leaves it out, and an empty
        // date gives --.
        assertEquals("2026-12-16 (Wed) | Draw No. 5890/26",
                MyFunction.formatDateDrawNoColumn(activity, "2026-12-16 Wednesday", "5890/26"));
        assertEquals("2026-12-16 (Wed) | 5890/26", MyFunction.formatDateDrawNoColumn2(activity, "2026-12-16 Wednesday", "5890/26"));
        assertEquals("--", MyFunction.formatDateDrawNoColumn(activity, "", "5890/26"));
    }

    @Test
    public void compareDateMatchesTheCurrentMinuteOnly() {
        // On a device outside Kuala Lumpur time too.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        MyFunction.resetNowDateTime();
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        // Hour and minute in Kuala Lumpur time, with the seconds left to add.
        String minute = String.format("%02d:%02d:", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        now.add(Calendar.MINUTE, -2);
        String earlier = String.format("%02d:%02d:00", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        assertTrue(MyFunction.compareDate(minute + "30"));
        // Two minutes earlier, outside the current minute, is false, and so is text that is not a
        // time.
        assertFalse(MyFunction.compareDate(earlier));
        assertFalse(MyFunction.compareDate("not a time"));
        Calendar midnight = Calendar.getInstance();
        midnight.setTime(MyFunction.getTodayDateDate());
        // getTodayDateDate, read in the default zone (UTC here), is midnight: hour, minute and
        // second sum to 0.
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) + midnight.get(Calendar.MINUTE) + midnight.get(Calendar.SECOND));
        // null restores the machine's zone for later tests.
        TimeZone.setDefault(null);
    }
}
