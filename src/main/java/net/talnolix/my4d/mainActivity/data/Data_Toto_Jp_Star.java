/*
 * Keeps shared string values for gid "20", with six b fields, a bb1 field and two jp fields, all
 * starting empty.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Toto_Jp_Star {
    /**
     * gid is a String, so compare it with equals, not ==.
     */
    public static String gid = "20";
    public static boolean todayNew = false;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String b1 = "";
    public static String b2 = "";
    public static String b3 = "";
    public static String b4 = "";
    public static String b5 = "";
    public static String b6 = "";
    public static String bb1 = "";
    public static String jp1 = "";
    public static String jp2 = "";
}
