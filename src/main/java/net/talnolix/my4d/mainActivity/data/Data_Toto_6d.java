/*
 * Keeps shared string values for gid "4", with a single p1 field, all starting empty.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Toto_6d {
    /**
     * gid is a String, so compare it with equals, not ==.
     */
    public static String gid = "4";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String p1 = "";

}
