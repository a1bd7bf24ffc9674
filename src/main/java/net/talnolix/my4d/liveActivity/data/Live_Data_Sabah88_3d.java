package net.talnolix.my4d.liveActivity.data;

/**
 * Sabah 88 3D numbers of today's live draw, filled by MyAmplifyApp as each record arrives. A
 * number's *New flag marks it as just arrived until the page's resetNewStatus clears it.
 */
public class Live_Data_Sabah88_3d {
    public static String p1 = "";
    public static String p2 = "";
    public static String p3 = "";

    public static boolean p1New = false;
    public static boolean p2New = false;
    public static boolean p3New = false;
}
