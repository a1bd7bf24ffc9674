package net.talnolix.my4d;

import android.app.Activity;

// SKELETON
public class IntroPageActivity extends Activity {
}
