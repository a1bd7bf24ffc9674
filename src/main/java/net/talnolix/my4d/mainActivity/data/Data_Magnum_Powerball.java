/*
 * Keeps shared string values for gid "17", with no notificationOn field.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Magnum_Powerball {
    /**
     * This is the same gid as Data_Magnum_JpGold, so lookups by gid alone cannot separate them.
     */
    public static String gid = "17";
    public static boolean todayNew = false;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String b1 = "";
    public static String b2 = "";
    public static String jp1 = "";
    public static String jp2 = "";
}
