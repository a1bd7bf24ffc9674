package net.talnolix.my4d.mainActivity.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessaging;

import net.talnolix.my4d.MyAmplifyApp;
import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.bt_printer.DeviceListActivity;

/**
 * The alert dialogs of the main screen and its settings page. Each shows at once on the given
 * activity and stores what the user picks in SharedPreferences.
 */
public class ShowAlertDialog {
    /**
     * The default printer and its font size: PRINTER_NAME, PRINTER_ADDRESS (17 characters) and
     * PRINTER_FONT_SIZE, an index into PrintShareDialogALL4D.FONT_MODES.
     */
    public static final String PRINTER_PREFERENCES = "printer_setting";
    public static final String PRINTER_NAME = "printer_name";
    public static final String PRINTER_ADDRESS = "printer_address";
    public static final String PRINTER_FONT_SIZE = "printer_font_size";

    /**
     * Opens this app's page in the store app, or on the web where no store app answers.
     */
    public static void launchMarket(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Accepting stores the end time, after which ads come back, reloads the no-ads state,
     * drops an interstitial already loaded and removes the banners already shown. Declining only
     * closes.
     */
    public static void showNoAdsDialog(Activity activity, String title, String body, long endTimeInSeconds) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    activity.getSharedPreferences("pref_installation", Context.MODE_PRIVATE).edit()
                            .putLong("no_ads_end_in_seconds", endTimeInSeconds)
                            .apply();
                    MyAmplifyApp.loadNoAdsState(activity);
                    MyConstants.interstitialAd1 = null;
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).destroyAdView();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Two switches, notify-once and special-draw notices. Each change is stored as 1 or 0 under
     * the topic's name, as notificationReSubscription reads it, and (un)subscribes the topic.
     * The list takes the place of body.
     */
    public static void showNotificationSettingDialog(Activity activity, String title, String body) {
        SharedPreferences pref = activity.getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        final String[] topics = {"notifyonce", "notifyspecialdraw"};
        boolean[] checked = {pref.getInt("notifyonce", 0) > 0, pref.getInt("notifyspecialdraw", 1) > 0};
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMultiChoiceItems(R.array.notification_switches, checked, (dialog, which, isChecked) -> {
                    pref.edit().putInt(topics[which], isChecked ? 1 : 0).apply();
                    if (isChecked) {
                        FirebaseMessaging.getInstance().subscribeToTopic(topics[which]);
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(topics[which]);
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * "Rate" opens the store and stores has_rate_us, so the dialog is not offered again; "later"
     * only closes.
     */
    public static void showRateUsDialog(Activity activity, String title, String body) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    activity.getSharedPreferences("rate_us", Context.MODE_PRIVATE).edit()
                            .putInt("has_rate_us", 1)
                            .apply();
                    launchMarket(activity);
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }

    /**
     * body is the device name followed by its address, with no separator: the address is the
     * last 17 characters. Saving makes it the default printer.
     */
    public static void showSettingDialog_ConfirmPrinter(Activity activity, String title, String body) {
        final String name = body.substring(0, body.length() - 17);
        final String address = body.substring(body.length() - 17);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(name + "\n" + address)
                .setPositiveButton(R.string.save, (dialog, which) ->
                        activity.getSharedPreferences(PRINTER_PREFERENCES, Context.MODE_PRIVATE).edit()
                                .putString(PRINTER_NAME, name)
                                .putString(PRINTER_ADDRESS, address)
                                .apply())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * One of the printer font sizes; picking one stores it and closes. The list takes the place
     * of body.
     */
    public static void showSettingDialog_FontSetting(Activity activity, String title, String body) {
        SharedPreferences pref = activity.getSharedPreferences(PRINTER_PREFERENCES, Context.MODE_PRIVATE);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(R.array.printer_font_sizes, pref.getInt(PRINTER_FONT_SIZE, 1), (dialog, which) -> {
                    pref.edit().putInt(PRINTER_FONT_SIZE, which).apply();
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Shows the default printer; "select" lists the paired devices (DeviceListActivity), and
     * MainActivity.onActivityResult then asks to confirm the chosen one.
     */
    public static void showSettingDialog_PrinterSetting(Activity activity, String title, String body) {
        SharedPreferences pref = activity.getSharedPreferences(PRINTER_PREFERENCES, Context.MODE_PRIVATE);
        String address = pref.getString(PRINTER_ADDRESS, "");
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(body + (address.isEmpty() ? activity.getString(R.string.no_printer)
                        : pref.getString(PRINTER_NAME, "") + "\n" + address))
                .setPositiveButton(R.string.select_printer, (dialog, which) ->
                        activity.startActivityForResult(new Intent(activity, DeviceListActivity.class), MainActivity.SET_DEFAULT_PRINTER))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
