/*
 * Keeps shared string values for gid "21", as public static fields that all start empty.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Magnum_Life {
    public static String gid = "21";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String jp1 = "";
    public static String jp2 = "";
    /**
     * There are eight b fields and two bb fields here, more than the lotto-style classes, which
     * have six b fields and at most one bb.
     */
    public static String b1 = "";
    public static String b2 = "";
    public static String b3 = "";
    public static String b4 = "";
    public static String b5 = "";
    public static String b6 = "";
    public static String b7 = "";
    public static String b8 = "";
    public static String bb1 = "";
    public static String bb2 = "";

}
