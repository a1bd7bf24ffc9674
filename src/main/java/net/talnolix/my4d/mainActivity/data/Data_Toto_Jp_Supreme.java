/*
 * Keeps shared string values for gid "14", with six b fields and one jp field.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Toto_Jp_Supreme {
    public static String gid = "14";
    public static boolean todayNew = false;
    /**
     * This class has a notificationOn field starting at 0, which Data_Toto_Jp_Grand,
     * Data_Toto_Jp_Power and Data_Toto_Jp_Star lack.
     */
    public static int notificationOn = 0;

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
    public static String jp1 = "";
}
