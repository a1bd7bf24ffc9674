/*
 * Keeps shared string values for gid "19", as public static fields that all start as empty
 * strings.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_Singapore_Toto {
    public static String gid = "19";
    public static boolean todayNew = false;
    public static int notificationOn = 0;

    public static String ddt = "";
    public static String ddy = "";
    public static String did = "";
    public static String dno = "";
    /**
     * The fields come in seven pairs, from g1p/g1w to g7p/g7w. Each pair keeps the same number in
     * both names, so code that handles them by index must build both names together.
     */
    public static String g1p = "";
    public static String g1w = "";
    public static String g2p = "";
    public static String g2w = "";
    public static String g3p = "";
    public static String g3w = "";
    public static String g4p = "";
    public static String g4w = "";
    public static String g5p = "";
    public static String g5w = "";
    public static String g6p = "";
    public static String g6w = "";
    public static String g7p = "";
    public static String g7w = "";
    /**
     * Six b fields, one bb field and one jp field follow, and all start empty.
     */
    public static String b1 = "";
    public static String b2 = "";
    public static String b3 = "";
    public static String b4 = "";
    public static String b5 = "";
    public static String b6 = "";
    public static String bb1 = "";
    public static String jp1 = "";
}
