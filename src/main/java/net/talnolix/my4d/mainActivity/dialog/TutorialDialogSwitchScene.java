package net.talnolix.my4d.mainActivity.dialog;

import android.app.Activity;
import android.app.FragmentManager;

// SKELETON
public class TutorialDialogSwitchScene {
    public void setup(Activity activity, FragmentManager fragmentManager) { }
}
