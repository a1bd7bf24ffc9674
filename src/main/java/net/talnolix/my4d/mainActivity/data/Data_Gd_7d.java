/*
 * Keeps shared string values for gid "27", as static fields that all start empty.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Gd_7d {
    public static String gid = "27";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String p1 = "";
    /**
     * p1a is an extra field next to p1 that no sibling class has.
     */
    public static String p1a = "";
    public static String jp_txt1 = "";
    public static String jp_txt2 = "";
    public static String jp_txt3 = "";
}
