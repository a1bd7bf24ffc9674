/*
 * Shows an in-app toast that announces a new draw result, after asking MainActivity to reparse its
 * draw results. toastMessage maps a game id to a display name and an icon. The ids match the
 * result ids that MyFirebaseMessagingService uses for notifications (2 to 31). The class is a
 * singleton reached through getInstance and holds no state besides its own instance.
 */
package net.talnolix.my4d.functions.fcm;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import net.talnolix.my4d.R;
import net.talnolix.my4d.functions.toast.MyNewResultToast;
import net.talnolix.my4d.mainActivity.MainActivity;

public class MyNotificationFunction {

    /**
     * Created eagerly when the class loads, so getInstance normally returns this object; its null
     * check rebuilds the instance only if this field has been cleared.
     */
    private static MyNotificationFunction instance = new MyNotificationFunction();

    public static MyNotificationFunction getInstance() {
        if (instance == null) instance = new MyNotificationFunction();
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private MyNotificationFunction() {
        // empty constructor
    }

    /**
     * For each recognised gameId, activity.reParseDrawsResult is called first and a toast is then
     * shown with the game name followed by newResult. Ids without a case, such as the notice ids
     * 20–23 or the live ids 41–48, do nothing at all, not even the reparse. context supplies the
     * strings and drawables, and activity is dereferenced for every recognised id, so it must not
     * be null.
     */
    public void toastMessage(Context context, MainActivity activity, int gameId) {
        // The leading space separates the game name from this suffix, so the text is, for example,
        // the dmc1p3d string, then " ", then new_result.
        String newResult = " " + context.getResources().getString(R.string.new_result);
        String resultText;
        switch (gameId) {
            case 2:    // damacai 1p3d
                // The reparse is called before the toast is built, in every case.
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.dmc1p3d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_damacai, null), 1).show();
                break;

            case 4:    // sarawak
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.sarawak4d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_sarawak, null), 1).show();
                break;

            case 6:    // stc
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.stc4d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_sandakan, null), 1).show();
                break;

            case 7:    // singapore
                activity.reParseDrawsResult();
                // Uses sg4d1 here, while the service's notification titles use sg4d.
                resultText = context.getResources().getString(R.string.sg4d1);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_singapore, null), 1).show();
                break;

            case 8:    // toto 4d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.tt4d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_4d, null), 1).show();
                break;

            case 9:    // toto 5d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.tt5d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_5d, null), 1).show();
                break;

            case 10:    // toto 6d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.tt6d);
                new MyNewResultToast(context, resultText +  newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_6d, null), 1).show();
                break;

            case 12:    // toto supreme
                activity.reParseDrawsResult();
                // The name is built from two strings, tt plus " " plus tt_supreme, and newResult
                // is then appended, so the toast text has three parts.
                resultText = context.getResources().getString(R.string.tt) + " "
                        + context.getResources().getString(R.string.tt_supreme);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_supreme, null), 1).show();
                break;

            case 13:    // toto power
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.tt) + " "
                        + context.getResources().getString(R.string.tt_power);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_power, null), 1).show();
                break;

            case 14:    // magnum 4d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.mg4d);
                // Magnum 4D (14) and Magnum Life (25) share this icon, as Damacai 1p3d and 3p3d
                // do, so only the text tells them apart.
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_magnum1, null), 1).show();
                break;

            case 18:    // sabah 88
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.sabah4d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_88a, null), 1).show();
                break;

            case 24:    // toto star
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.tt) + " "
                        + context.getResources().getString(R.string.tt_star);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_toto_star, null), 1).show();
                break;

            case 25:    // magnum life
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.mglife);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_magnum1, null), 1).show();
                break;

            case 26:    // damacai 3p3d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.dmc3p3d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_game_damacai, null), 1).show();
                break;
            // The three gd ids, 29 to 31, all use ic_44px_gd, and their toasts differ only in the
            // name string.
            case 29:    // gd 4d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.gd4d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_gd, null), 1).show();
                break;
            case 30:    // gd 6d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.gd6d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_gd, null), 1).show();
                break;
            case 31:    // gd 7d
                activity.reParseDrawsResult();
                resultText = context.getResources().getString(R.string.gd7d);
                new MyNewResultToast(context, resultText + newResult,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_44px_gd, null), 1).show();
                break;
            // Unknown ids end up here and leave the activity and the screen unchanged.
            default:
                break;
        }
    }
}
