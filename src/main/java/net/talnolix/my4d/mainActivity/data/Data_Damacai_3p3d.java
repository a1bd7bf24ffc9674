/*
 * Keeps one shared set of string values for gid "22", as public static fields with no locking or
 * checks. Its layout matches the other four-digit classes, except that it has three jp fields and
 * three zodiac fields.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Damacai_3p3d {
    /**
     * gid is a String, so compare it with equals, not ==.
     */
    public static String gid = "22";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String p1 = "";
    public static String p2 = "";
    public static String p3 = "";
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
    public static String jp1 = "";
    public static String jp2 = "";
    public static String jp3 = "";

    /**
     * These three start empty, unlike Data_Toto_4d.zodiac, which starts as "z". Code that tests
     * for an empty value behaves differently for the two classes.
     */
    public static String zodiac1 = "";
    public static String zodiac2 = "";
    public static String zodiac3 = "";
}
