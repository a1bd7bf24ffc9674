/*
 * Date helpers for draw results, pinned to the Asia/Kuala_Lumpur zone whatever the device setting.
 * resetNowDateTime caches today's padded date parts, a one-minute window and shared formatters in
 * static fields. compareDate, getDayString and isTodayResult run it only while a formatter they
 * need is still null, so their "now" stays fixed until resetNowDateTime is called again. The other
 * methods reshape display strings: digit reordering, stripping letters and swapping in localized
 * weekdays.
 */
package net.talnolix.my4d;

import android.app.Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyFunction {
    /**
     * Zero-padded parts of the Kuala Lumpur date at the last reset; compareDate and isTodayResult
     * rebuild today's date from them.
     */
    private static String sYear, sMonth, sDay;
    private static Date nowDate, nowDateAdd1Min;
    private static SimpleDateFormat sdfDateTime, sdfDate, sdfDayString;

    public static void resetNowDateTime() {
        //Use TimeZone["Asia/Kuala_Lumpur"] regardless of the device setting.
        Calendar C = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        int year, month, day, hour, mins;
        year = C.get(Calendar.YEAR);
        sYear = year + "";
        month = C.get(Calendar.MONTH);
        // Prefix a zero and keep the last two characters: month index 2 gives "03", index 10 gives
        // "011" and then "11".
        sMonth = ("0" + (month + 1)).substring(("0" + (month + 1)).length() - 2);
        day = C.get(Calendar.DAY_OF_MONTH);
        sDay = ("0" + day).substring(("0" + day).length() - 2);

        hour = C.get(Calendar.HOUR_OF_DAY);
        mins = C.get(Calendar.MINUTE);
        // Seconds and milliseconds are cleared so the window starts on a minute boundary, e.g.
        // 19:05:42 becomes 19:05:00 and the window ends at 19:06:00.
        C.set(year, month, day, hour, mins, 0);
        C.set(Calendar.MILLISECOND, 0);
        nowDate = new Date(C.getTimeInMillis());
        nowDateAdd1Min = new Date(C.getTimeInMillis()+(1*60*1000));
        sdfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // compareDate reads Kuala Lumpur clock times against nowDate, which is a Kuala Lumpur instant.
        sdfDateTime.setTimeZone(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        sdfDayString = new SimpleDateFormat("EEEE");
    }

    //getTodayDate return dd/MM/yyyy slash format. Do not alter this order.
    private static String getTodayDateString() {
        Calendar C = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        int year, month, day, hour, mins;
        year = C.get(Calendar.YEAR);
        String sYear = year + "";
        month = C.get(Calendar.MONTH);
        String sMonth = ("0" + (month + 1)).substring(("0" + (month + 1)).length() - 2);
        day = C.get(Calendar.DAY_OF_MONTH);
        String sDay = ("0" + day).substring(("0" + day).length() - 2);

        hour = C.get(Calendar.HOUR_OF_DAY);
        mins = C.get(Calendar.MINUTE);
        C.set(year, month, day, hour, mins, 0);
        C.set(Calendar.MILLISECOND, 0);

        // Day first, matching the dd/MM/yyyy pattern that getTodayDateDate parses it with.
        return sDay + "/" + sMonth + "/" + sYear;
    }

    /**
     * Returns the Kuala Lumpur date as midnight in the device's default zone, since this parser
     * has no zone set; if parsing fails it returns the current instant.
     */
    public static Date getTodayDateDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            return sdf.parse(getTodayDateString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * time must be HH:mm:ss and is joined to the cached date; with now at 19:05, "19:05:00" and
     * "19:06:00" pass but "19:06:01" does not, and parse errors give false.
     */
    public static boolean compareDate(String time) {
        if(sdfDateTime == null) {
            resetNowDateTime();
        }
        try {
            Date date = sdfDateTime.parse(sYear+"-"+sMonth+"-"+sDay+" "+time);
            if(date != null && date.compareTo(nowDate) >= 0 && date.compareTo(nowDateAdd1Min) <= 0){
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getDayString(String dateString) {
        if(sdfDayString == null || sdfDate == null) {
            resetNowDateTime();
        }
        Date date = null;
        try {
            date = sdfDate.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdfDayString.format(date);
    }

    /**
     * Matches by upper-cased substring, so "Monday", "MON" or "(Mon)" all hit, testing Monday
     * through Sunday and taking the first hit; other text comes back unchanged.
     */
    public static String getDayLocale(Activity activity, String dayString) {
        if (dayString.toUpperCase().contains("MON")) {
            return activity.getString(R.string.mon);
        } else if (dayString.toUpperCase().contains("TUE")) {
            return activity.getString(R.string.tue);
        } else if (dayString.toUpperCase().contains("WED")) {
            return activity.getString(R.string.wed);
        } else if (dayString.toUpperCase().contains("THU")) {
            return activity.getString(R.string.thu);
        } else if (dayString.toUpperCase().contains("FRI")) {
            return activity.getString(R.string.fri);
        } else if (dayString.toUpperCase().contains("SAT")) {
            return activity.getString(R.string.sat);
        } else if (dayString.toUpperCase().contains("SUN")) {
            return activity.getString(R.string.sun);
        } else {
            return dayString;
        }
    }

    /**
     * Keeps the digits, separators and spaces, then adds the localized weekday in brackets, a
     * pipe, the dn label and drawNo; the weekday comes from the English letters of the same
     * string, and empty input yields "--".
     */
    public static String formatDateDrawNoColumn(Activity activity, String wholeDateString, String drawNo) {
        if(wholeDateString.length() > 0) {
            return wholeDateString.replaceAll("[A-Za-z()]", "") +
                    "(" + getDayLocale(activity, wholeDateString) + ") " +
                    "| " +
                    activity.getString(R.string.dn) + " " + drawNo;
        } else {
            return "--";
        }
    }

    public static String formatDateDrawNoColumn2(Activity activity, String wholeDateString, String drawNo) {
        if(wholeDateString.length() > 0) {
            return wholeDateString.replaceAll("[A-Za-z()]", "") +
                    "(" + getDayLocale(activity, wholeDateString) + ") " +
                    "| " + drawNo;
        } else {
            return "--";
        }
    }

    /**
     * The first three hyphen-separated digit runs are reordered third/second/first with slashes,
     * so yyyy-MM-dd becomes dd/MM/yyyy without padding; with no match the input is returned as is.
     */
    public static String getDateString(String wholeDateString) {
        String sDate = "";
        Pattern datePattern = Pattern.compile("(\\d+)-(\\d+)-(\\d+)");
        Matcher m = datePattern.matcher(wholeDateString);
        if (m.find( )) {
            MatchResult result = m.toMatchResult();
            sDate = result.group(3) + "/" + result.group(2) + "/" + result.group(1);
            return sDate;
        }
        return wholeDateString;
    }

    /**
     * Both values go through the same yyyy-MM-dd formatter, so equal results mean the same
     * calendar day; text after the date is ignored, and a parse failure gives false.
     */
    public static boolean isTodayResult(String drawDate) {
        if(sdfDate == null) {
            resetNowDateTime();
        }
        try {
            Date date = sdfDate.parse(drawDate);
            Date dateToday = sdfDate.parse(sYear+"-"+sMonth+"-"+sDay);
            if(dateToday.compareTo(date)==0){
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
}
