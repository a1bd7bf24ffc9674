/*
 * Keeps one live draw's numbers as static fields: 26 strings in three runs, a boolean named after
 * each string plus New, and an int notificationOn. All code in the process shares these values
 * without creating an instance, and each value stays until something assigns it again.
 */
package net.talnolix.my4d.liveActivity.data;

/**
 * Magnum 4D numbers of today's live draw, filled by MyAmplifyApp as each record arrives. A
 * number's *New flag marks it as just arrived until the page's resetNewStatus clears it.
 */
public class Live_Data_Magnum_4d {
    /**
     * Starts at 0 and holds that value until a writer stores another.
     */
    public static int notificationOn = 0;

    /**
     * Strings start as "" rather than null, so calling equals or length on one before the first
     * record throws no NullPointerException.
     */
    public static String p1 = "";
    public static String p2 = "";
    public static String p3 = "";
    /**
     * Thirteen ps strings; with three p and ten pc strings that makes 3 + 13 + 10 = 26 numbers.
     */
    public static String ps1 = "";
    public static String ps2 = "";
    public static String ps3 = "";
    public static String ps4 = "";
    public static String ps5 = "";
    public static String ps6 = "";
    public static String ps7 = "";
    public static String ps8 = "";
    public static String ps9 = "";
    public static String ps10 = "";
    public static String ps11 = "";
    public static String ps12 = "";
    public static String ps13 = "";
    public static String pc1 = "";
    public static String pc2 = "";
    public static String pc3 = "";
    public static String pc4 = "";
    public static String pc5 = "";
    public static String pc6 = "";
    public static String pc7 = "";
    public static String pc8 = "";
    public static String pc9 = "";
    public static String pc10 = "";

    /**
     * All 26 flags start false, so no number counts as new until a writer sets its flag.
     */
    public static boolean p1New = false;
    public static boolean p2New = false;
    public static boolean p3New = false;
    public static boolean ps1New = false;
    public static boolean ps2New = false;
    public static boolean ps3New = false;
    public static boolean ps4New = false;
    public static boolean ps5New = false;
    public static boolean ps6New = false;
    public static boolean ps7New = false;
    public static boolean ps8New = false;
    public static boolean ps9New = false;
    public static boolean ps10New = false;
    public static boolean ps11New = false;
    public static boolean ps12New = false;
    public static boolean ps13New = false;
    public static boolean pc1New = false;
    public static boolean pc2New = false;
    public static boolean pc3New = false;
    public static boolean pc4New = false;
    public static boolean pc5New = false;
    public static boolean pc6New = false;
    public static boolean pc7New = false;
    public static boolean pc8New = false;
    public static boolean pc9New = false;
    /**
     * Any string added above needs its own flag added here, so every string keeps one flag of the
     * same name.
     */
    public static boolean pc10New = false;
}
