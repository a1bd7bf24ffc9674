package net.talnolix.my4d.mainActivity.dialog;

import android.app.Activity;

// SKELETON
public class ShowAlertDialog {
    public static void launchMarket(Activity activity) { }
    public static void showNoAdsDialog(Activity activity, String title, String body, long endTimeInSeconds) { }
    public static void showNotificationSettingDialog(Activity activity, String title, String body) { }
    public static void showRateUsDialog(Activity activity, String title, String body) { }
    public static void showSettingDialog_ConfirmPrinter(Activity activity, String title, String body) { }
    public static void showSettingDialog_FontSetting(Activity activity, String title, String body) { }
    public static void showSettingDialog_PrinterSetting(Activity activity, String title, String body) { }
}
