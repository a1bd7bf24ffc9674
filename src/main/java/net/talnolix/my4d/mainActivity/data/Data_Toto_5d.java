package net.talnolix.my4d.mainActivity.data;

/**
 * The three 5D prizes besides the shared fields. Text starts as "".
 */
public class Data_Toto_5d {
    public static String gid = "3";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    public static String p1 = "";
    public static String p2 = "";
    public static String p3 = "";

}
