package net.talnolix.my4d;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Process-wide state shared by the screens: ad state, the button codes that the interstitial's
 * dismissal acts on, screen figures for the version line, and stored settings loaded at start.
 */
public class MyConstants {
    //Ads
    public static boolean adsMediationInitiated = false;
    public static InterstitialAd interstitialAd1;
    public static boolean INTERSTITIALAD1_ON_APP_OPEN_SHOWN = false;

    /**
     * NO_ADS stops every banner and NO_ADS_BY_BUTTON the interstitial, while the no-ads time
     * accepted in the no-ads dialog runs, or for good after ten taps on the version line.
     */
    public static boolean NO_ADS = false;
    public static boolean NO_ADS_BY_BUTTON = false;
    public static long NO_ADS_DAYS_REMAINING = 0;

    //Button codes: 0 none, 1 swap button, 2 back key.
    public static int mainActivityButtonNoClick = 0;
    public static int liveActivityButtonNoClick = 0;
    public static boolean liveActivity_fromMainActivity = false;

    //Screen
    public static int SCREEN_WIDTH_DP = 0;
    public static float SCREEN_WIDTH_PIXEL = 0;
    public static float SCREEN_DENSITY = 0;

    //Settings: serverSetting1 "1" allows the tutorial; the learn flag is "1" once it was closed.
    public static String serverSetting1 = "1";
    public static String prefStored_learnSwitchSceneBtn = "0";
}
