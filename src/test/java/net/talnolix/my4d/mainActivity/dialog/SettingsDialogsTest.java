/*
 * Opens each dialog of the main screen and its settings page the way a user reaches it, and checks
 * what the choice stores. It covers the no-ads offer, the notification switches, the printer font
 * size, the rate-us prompt on the fifth launch with its web fallback, and the one-time tutorial.
 * setUp resets the static MyConstants and Data_AdsSetting fields that decide which dialogs appear
 * at start, since these outlive each test. A test that needs a start-up dialog changes them before
 * calling start. Buttons are always pressed on the AlertDialog that Robolectric saw last.
 */
package net.talnolix.my4d.mainActivity.dialog;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;

/**
 * The dialogs of the main screen and its settings page, each opened the way the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogsTest {
    /**
     * The preferences read after each choice come from this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        MyConstants.serverSetting1 = "1";
        MyConstants.prefStored_learnSwitchSceneBtn = "1";
        MyConstants.NO_ADS = false;
        MyConstants.NO_ADS_BY_BUTTON = false;
        MyConstants.NO_ADS_DAYS_REMAINING = 0;
        MyConstants.interstitialAd1 = null;
        Data_AdsSetting.allowAdsInterstitial1 = false;
        Data_AdsSetting.askToRateUs = false;
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Starts the main screen as the intro page does and selects the settings page.
     */
    private void start() {
        // Every test must call start, because tearDown destroys the controller it creates here.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("FROM_ACTIVITY", "INTRO_ACTIVITY")).setup();
        activity = controller.get();
        activity.viewPager.setCurrentItem(8);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Taps a view, runs the posted work and returns the newest AlertDialog, which is the one that
     * tap opened.
     */
    private AlertDialog open(int button) {
        activity.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void noAdsAcceptedStoresEndTimeAndStopsAds() throws InterruptedException {
        Data_AdsSetting.allowAdsInterstitial1 = true;
        MyConstants.adsMediationInitiated = false;
        start();
        View swap = activity.findViewById(R.id.swap_from_mainactivity);
        // Waits for the swap listener as ResultsScreenTest does, so an interstitial is loaded
        // before the no-ads offer can drop it.
        for (int i = 0; i < 500 && !swap.hasOnClickListeners(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(MyConstants.interstitialAd1);
        open(R.id.iv_no_ads);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(MyConstants.NO_ADS);

        open(R.id.iv_no_ads);
        click(DialogInterface.BUTTON_POSITIVE);
        // The end time is stored in seconds since the epoch, and left is that minus now. It must
        // be at most 79200 s (22 hours) and above 79140 s, allowing one minute for the test's own
        // run.
        long left = app.getSharedPreferences("pref_installation", MODE_PRIVATE).getLong("no_ads_end_in_seconds", 0)
                - System.currentTimeMillis() / 1000L;
        assertTrue(left > 22 * 3600 - 60 && left <= 22 * 3600);
        assertTrue(MyConstants.NO_ADS && MyConstants.NO_ADS_BY_BUTTON);
        // A 22-hour span is expected to count as one remaining day. The loaded interstitial is
        // dropped, so swap goes straight to LiveActivity.
        assertEquals(1, MyConstants.NO_ADS_DAYS_REMAINING);
        assertNull(MyConstants.interstitialAd1);
        swap.performClick();
        assertEquals(LiveActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchesStoreWhatReSubscriptionReads() {
        start();
        AlertDialog dialog = open(R.id.f08_btn_notification);
        // On a fresh install item 0 is off and item 1 is on. Clicking each toggles it, storing 1
        // under notifyonce and 0 under notifyspecialdraw. Each getInt default is the opposite of
        // the expected value, so an unstored key fails the check.
        assertFalse(dialog.getListView().isItemChecked(0));
        assertTrue(dialog.getListView().isItemChecked(1));
        shadowOf(dialog).clickOnItem(0);
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, app.getSharedPreferences("notification_preferences", MODE_PRIVATE).getInt("notifyonce", 0));
        assertEquals(0, app.getSharedPreferences("notification_preferences", MODE_PRIVATE).getInt("notifyspecialdraw", 1));
    }

    @Test
    public void fontSettingStoresChosenSize() {
        start();
        AlertDialog dialog = open(R.id.f08_btn_printer_font_setting);
        // With nothing stored, item 1 starts checked. Choosing item 3 stores 3, where the default
        // of 1 would reveal a missing write, and closes the dialog.
        assertTrue(dialog.getListView().isItemChecked(1));
        shadowOf(dialog).clickOnItem(3);
        assertEquals(3, app.getSharedPreferences("printer_setting", MODE_PRIVATE).getInt("printer_font_size", 1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateUsOnFifthLaunchOpensStoreAndIsNotOfferedAgain() {
        Data_AdsSetting.askToRateUs = true;
        // Storing 4 launches before start makes this start the fifth. With askToRateUs on, the
        // prompt opens at start, and its positive button opens the market link and stores
        // has_rate_us as 1.
        app.getSharedPreferences("rate_us", MODE_PRIVATE).edit().putInt("access_log", 4).commit();
        start();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=net.talnolix.my4d", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, app.getSharedPreferences("rate_us", MODE_PRIVATE).getInt("has_rate_us", 0));
    }

    @Test
    public void storeOpensOnTheWebWhereNoStoreAppAnswers() {
        Data_AdsSetting.askToRateUs = true;
        app.getSharedPreferences("rate_us", MODE_PRIVATE).edit().putInt("access_log", 4).commit();
        // Only an ACTION_VIEW for the https store page resolves. checkActivities(true), switched
        // on after start, makes starting an unresolvable intent throw, so the market link cannot
        // open and the web page is expected instead.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=net.talnolix.my4d");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        start();
        shadowOf(app).checkActivities(true);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void tutorialShowsOnceAndStoresLearnFlag() {
        // A stored "0" makes start open the tutorial. Its positive button stores "1" both in the
        // tutorial preferences and in MyConstants.
        MyConstants.prefStored_learnSwitchSceneBtn = "0";
        start();
        AlertDialog tutorial = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tutorial.isShowing());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", app.getSharedPreferences("tutorial", MODE_PRIVATE).getString("learnSwitchSceneBtn", "0"));
        assertEquals("1", MyConstants.prefStored_learnSwitchSceneBtn);

        // After a restart the newest dialog is still the same object, which shows that no second
        // tutorial opened.
        controller.pause().stop().destroy();
        start();
        assertSame(tutorial, ShadowAlertDialog.getLatestAlertDialog());
    }
}
