/*
 * Keeps one shared set of string values for the game tagged by gid, as public static fields with
 * no locking or checks. Every String starts as an empty string rather than null, so it can be
 * shown or joined before any data is loaded.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Damacai_3d4d {
    /**
     * gid is a String, so compare it with equals, not ==.
     */
    public static String gid = "9";
    /**
     * todayNew starts false and notificationOn starts at 0. Both can be changed by any class,
     * since they are public and static.
     */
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
    /**
     * The leading underscore is needed because a Java identifier cannot begin with a digit.
     */
    public static String _3dp1 = "";
    public static String _3dp2 = "";
    public static String _3dp3 = "";
    public static String jp1 = "";
    public static String jp2 = "";
    public static String _3djp1 = "";

}
