/*
 * Keeps shared string values for gid "5". It has just three p fields and no notificationOn field.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Sabah88_3d {
    public static String gid = "5";
    public static boolean todayNew = false;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String p1 = "";
    public static String p2 = "";
    public static String p3 = "";

}
