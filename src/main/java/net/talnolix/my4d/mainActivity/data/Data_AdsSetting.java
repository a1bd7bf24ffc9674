/*
 * Holds app-wide ad and rating switches as public static fields, so all code in the app shares one
 * copy that it can read or change directly, with no locking or checks.
 */
package net.talnolix.my4d.mainActivity.data;

public class Data_AdsSetting {
    //set current app version 1
    public static String appCurrentVersion = "1";
    public static boolean canUseAds = false;
    public static boolean askToRateUs = false;
    /**
     * With no initializer, these two flags and every banner flag below start as false until code
     * sets them.
     */
    public static boolean allowAdsInterstitial1;
    public static boolean allowAdsInterstitial2;

    /**
     * Unlike the draw classes' strings, adM1 and adM2 start as null rather than empty, so calling
     * a method on either before it is assigned throws NullPointerException.
     */
    public static String adM1;
    public static String adM2;

    public static boolean allowAdsBanner01_toto;
    public static boolean allowAdsBanner02_toto;
    public static boolean allowAdsBanner03_toto;
    public static boolean allowAdsBanner04_toto;
    public static boolean allowAdsBanner05_toto;

    public static boolean allowAdsBanner06_magnum;
    public static boolean allowAdsBanner07_magnum;
    public static boolean allowAdsBanner08_magnum;
    public static boolean allowAdsBanner09_magnum;

    public static boolean allowAdsBanner10_singapore;
    public static boolean allowAdsBanner11_damacai_big;
    public static boolean allowAdsBanner12_sarawak_big;
    public static boolean allowAdsBanner13_sabah88_big;
    public static boolean allowAdsBanner14_stc_big;
    public static boolean allowAdsBanner15_singapore_big;

    public static boolean allowAdsBanner16_gd;
    public static boolean allowAdsBanner17_gd_big;
}
