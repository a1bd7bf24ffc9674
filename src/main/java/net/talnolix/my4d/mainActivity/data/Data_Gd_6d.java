/*
 * Keeps shared string values for gid "26", with a single p1 plus three jp_txt fields, all starting
 * empty.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Gd_6d {
    /**
     * gid is a String, so compare it with equals, not ==.
     */
    public static String gid = "26";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String p1 = "";
    public static String jp_txt1 = "";
    public static String jp_txt2 = "";
    public static String jp_txt3 = "";
}
