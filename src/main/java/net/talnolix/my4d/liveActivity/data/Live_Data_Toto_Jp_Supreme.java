package net.talnolix.my4d.liveActivity.data;

/**
 * Toto Supreme numbers of today's live draw, filled by MyAmplifyApp as each record arrives. A
 * number's *New flag marks it as just arrived until the page's resetNewStatus clears it.
 */
public class Live_Data_Toto_Jp_Supreme {
    public static String b1 = "";
    public static String b2 = "";
    public static String b3 = "";
    public static String b4 = "";
    public static String b5 = "";
    public static String b6 = "";

    public static boolean b1New = false;
    public static boolean b2New = false;
    public static boolean b3New = false;
    public static boolean b4New = false;
    public static boolean b5New = false;
    public static boolean b6New = false;
}
