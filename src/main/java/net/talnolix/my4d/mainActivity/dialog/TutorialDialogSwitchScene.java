package net.talnolix.my4d.mainActivity.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;

import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;

/**
 * Explains the swap button (LIVE in the toolbar). However it is closed, the learn flag is stored,
 * so MainActivity shows it only once.
 */
public class TutorialDialogSwitchScene {

    /**
     * Shows the dialog on activity; fragmentManager is not needed by this plain dialog.
     */
    public void setup(Activity activity, FragmentManager fragmentManager) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tutorial_title)
                .setMessage(R.string.tutorial_body)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    activity.getSharedPreferences("tutorial", Context.MODE_PRIVATE).edit()
                            .putString("learnSwitchSceneBtn", "1")
                            .apply();
                    MyConstants.prefStored_learnSwitchSceneBtn = "1";
                })
                .show();
    }
}
