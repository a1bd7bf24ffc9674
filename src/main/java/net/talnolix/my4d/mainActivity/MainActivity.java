/*
 * Runs the main results screen: a ViewPager2 whose pages 0 to 7 show draw results through the
 * Init* view classes and whose page 8 holds settings, with a row of game icons and swap, refresh
 * and calendar toolbar buttons around it. onCreate has to create the Init* objects before
 * initViewPager hands them to the adapter, and has to bind the icons, root layout and toolbar
 * first, because initViewPager ends by recoloring them for the starting page. A result fetch goes
 * through HttpConnectionParseLatestResult; its HttpConnection callback sets the static
 * connectionDone flag that the spinner runnable polls, then moves to the static viewPagerPosition,
 * which push intents and page swipes both write. Notification choices live in the
 * notification_preferences store and are mirrored into static notificationOn fields of the Data_*
 * classes and into Firebase Cloud Messaging topic subscriptions. Banner sizes, interstitial
 * triggers and Bluetooth printer permissions are handled alongside.
 */
package net.talnolix.my4d.mainActivity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import net.talnolix.my4d.MyAmplifyApp;
import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.MyInterstitialAd1;
import net.talnolix.my4d.R;
import net.talnolix.my4d.functions.fcm.MyFirebaseMessagingService;
import net.talnolix.my4d.functions.fcm.MyNotificationFunction;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.talnolix.my4d.mainActivity.adapter.ViewPagerAdapter;
import net.talnolix.my4d.mainActivity.bt_printer.DeviceListActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Damacai_3d4d;
import net.talnolix.my4d.mainActivity.data.Data_Damacai_3p3d;
import net.talnolix.my4d.mainActivity.data.Data_Gd_4d;
import net.talnolix.my4d.mainActivity.data.Data_Gd_6d;
import net.talnolix.my4d.mainActivity.data.Data_Gd_7d;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_4d;
import net.talnolix.my4d.mainActivity.data.Data_Magnum_Life;
import net.talnolix.my4d.mainActivity.data.Data_Sabah88_4d;
import net.talnolix.my4d.mainActivity.data.Data_Sarawak_3d4d;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_4d;
import net.talnolix.my4d.mainActivity.data.Data_Singapore_Toto;
import net.talnolix.my4d.mainActivity.data.Data_Stc_4d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_4d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_5d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_6d;
import net.talnolix.my4d.mainActivity.data.Data_Toto_Jp_Supreme;
import net.talnolix.my4d.mainActivity.dialog.PrintShareDialogALL4D;
import net.talnolix.my4d.mainActivity.dialog.ShowAlertDialog;
import net.talnolix.my4d.mainActivity.dialog.TutorialDialogSwitchScene;
import net.talnolix.my4d.mainActivity.http.HttpConnectionParseLatestResult;
import net.talnolix.my4d.mainActivity.init_view.InitDamacai3d4dJp;
import net.talnolix.my4d.mainActivity.init_view.InitDamacai3p3d;
import net.talnolix.my4d.mainActivity.init_view.InitGd4d;
import net.talnolix.my4d.mainActivity.init_view.InitGd6d;
import net.talnolix.my4d.mainActivity.init_view.InitGd7d;
import net.talnolix.my4d.mainActivity.init_view.InitMagnum4d;
import net.talnolix.my4d.mainActivity.init_view.InitMagnumJpGold;
import net.talnolix.my4d.mainActivity.init_view.InitMagnumLife;
import net.talnolix.my4d.mainActivity.init_view.InitSabah3d;
import net.talnolix.my4d.mainActivity.init_view.InitSabah4d;
import net.talnolix.my4d.mainActivity.init_view.InitSabahLotto;
import net.talnolix.my4d.mainActivity.init_view.InitSarawak3d4d;
import net.talnolix.my4d.mainActivity.init_view.InitSingapore4d;
import net.talnolix.my4d.mainActivity.init_view.InitSingaporeToto;
import net.talnolix.my4d.mainActivity.init_view.InitStc4d;
import net.talnolix.my4d.mainActivity.init_view.InitToto4d;
import net.talnolix.my4d.mainActivity.init_view.InitToto5d;
import net.talnolix.my4d.mainActivity.init_view.InitToto6d;
import net.talnolix.my4d.mainActivity.init_view.InitTotoJp;

/**
 * Acts as the result-fetch callback through HttpConnection and as an Observer of the messaging
 * service's observable, whose update calls announce a pushed game id.
 */
public class MainActivity extends FragmentActivity implements HttpConnectionParseLatestResult.CallBack, Observer {

    /**
     * Interval in milliseconds between passes of waitingResultRunnable while a fetch is pending.
     */
    private static final int DELAY3000 = 3000;
    /**
     * Request code that onActivityResult matches for a device-list result carrying the chosen
     * printer's address and name extras.
     */
    public static final int SET_DEFAULT_PRINTER = 100;
    /**
     * Preference key that the local registration receiver reads from the default shared
     * preferences.
     */
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    /**
     * Action the local broadcast receiver filters on when registerReceiver attaches it.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    /**
     * Holds 99 between calls; getViewpagerPositionFromFcmIntent sets it from the intent, copies it
     * into viewPagerPosition and puts 99 back, so 99 never reaches the pager.
     */
    private static int intentPosition = 99;
    /**
     * Static, so it outlives this instance: a recreated activity opens on the last selected or
     * push-requested page. It is written by onPageSelected and by the intent mapping, and read by
     * loadIntentViewpagerPage after each successful fetch.
     */
    private static int viewPagerPosition;
    /**
     * Built during construction on the main thread, so every pass of waitingResultRunnable posted
     * through it runs on the main thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Read once in the field initializers below, so the date picker default and the past-date test
     * both use the Kuala Lumpur date on which this activity was created, even if it stays open
     * past midnight.
     */
    private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
    private Toolbar toolbar;
    private final int mYear = calendar.get(Calendar.YEAR);
    private final int mMonth = calendar.get(Calendar.MONTH);
    private final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
    private InitToto4d initToto4d;
    private InitToto5d initToto5d;
    private InitToto6d initToto6d;
    private InitTotoJp initTotoJp;
    private InitDamacai3d4dJp initDamacai3d4dJp;
    private InitDamacai3p3d initDamacai3p3d;
    private InitMagnum4d initMagnum4d;
    private InitMagnumJpGold initMagnumJpGold;
    private InitMagnumLife initMagnumLife;
    private InitSarawak3d4d initSarawak3d4d;
    private InitSabah3d initSabah3d;
    private InitSabah4d initSabah4d;
    private InitSabahLotto initSabahLotto;
    private InitStc4d initStc4d;
    private InitSingapore4d initSingapore4d;
    private InitSingaporeToto initSingaporeToto;
    private InitGd4d initGd4d;
    private InitGd6d initGd6d;
    private InitGd7d initGd7d;
    /**
     * Assigned on the thread started by initToolbarBtn, so it can still be null while onCreate
     * runs.
     */
    private ImageView toolbar_btn_renew;
    private LinearLayout toolbar_btn_swap;
    private ImageView iv_toto, iv_damacai, iv_magnum, iv_gd, iv_sarawak, iv_lotto, iv_stc, iv_singapore;
    private ImageView toolbar_btn_calendar;
    /**
     * Public so that other classes can reach the pager; initViewPager assigns it, and
     * initSettingPage returns early while it is still null.
     */
    public ViewPager2 viewPager;
    private LinearLayout mainActivityLayout;
    /**
     * Static debounce for the refresh button: set on tap, cleared 5 seconds after HttpConnection
     * reports back, so further taps in between start no new request.
     */
    private static boolean isRefreshing;
    /**
     * False while a fetch is pending; waitingResultRunnable keeps rescheduling itself until
     * HttpConnection sets it true.
     */
    private static boolean connectionDone;
    /**
     * Placeholder sizes until setAdSize replaces both with widths capped to the screen.
     */
    private AdSize inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    private AdSize inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(320, 100);

    //_________adon firebase_________
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Keeps registerReceiver from attaching the same receiver twice; onPause sets it back to false
     * after unregistering.
     */
    private boolean isReceiverRegistered;
    /**
     * Last game id received through update, handed to the toast on the main thread.
     */
    int notificationGameId;
    private MyInterstitialAd1 myInterstitialAd1;

    /**
     * Kept in a field after registration; it records the selected page and recolors the screen for
     * it.
     */
    ViewPager2.OnPageChangeCallback viewpagerPageChangeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below depend on their order; see the notes on initPagesClass, init and
        // initViewPager.
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window already draws behind the system bars when the
        // layout is inflated.
        setMyStatusBarColor();
        MyAmplifyApp.mainActivityIsActive = true;
        this.setContentView(R.layout.activity_main);
        // Fills the screen metrics in MyConstants and the two inline banner sizes returned by the
        // getters below.
        setAdSize();
        // Initialized here and again in the Mobile Ads completion listener, so a second attempt
        // follows once the SDK is ready.
        myInterstitialAd1 = new MyInterstitialAd1(getApplicationContext(), this, "mainActivity");
        myInterstitialAd1.initInterstitialAd1();

        // The static flag is set only in the completion listener, so later MainActivity instances
        // in the same process skip the SDK initialization.
        if(!MyConstants.adsMediationInitiated) {
            MobileAds.initialize(getApplicationContext(),
                    new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                            MyConstants.adsMediationInitiated = true;
                            myInterstitialAd1.initInterstitialAd1();
                        }
                    });
        }

        // Must run before initViewPager, which opens the pager on viewPagerPosition.
        getViewpagerPositionFromFcmIntent(getIntent());
        // The adapter, the ad lifecycle methods and viewpagerResetIconFocus all dereference these
        // objects, so they must exist before initViewPager and before onResume.
        initPagesClass();
        initFCM();
        // Binds the eight game icons, which resetIcon on the next lines and every
        // viewpagerResetIconFocus call write to.
        init();
        initToolbarBtn();
        resetIcon();

        // Both views must be found before initViewPager, whose last step colors them for the
        // starting page.
        mainActivityLayout = findViewById(R.id.activity_main_id);
        toolbar = findViewById(R.id.toolbar);

        // Does its work at most once every 30 days; see notificationReSubscription.
        notificationReSubscription();
        initViewPager();
        //cancel notification when lunch main activity.
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification the app has posted, since opening the screen shows the results
        // they announced.
        nMgr.cancelAll();

        // An activity that starts this one may name itself in this extra; a return from
        // LiveActivity triggers a fresh fetch.
        String fromActivity = getIntent().getStringExtra("FROM_ACTIVITY");
        if (fromActivity != null) {
            if (fromActivity.contains("LIVE_ACTIVITY")) {
                reParseDrawsResult();
            } else if (fromActivity.contains("INTRO_ACTIVITY")) {

            }

        }

        //adon firebase
        if (MyFirebaseMessagingService.getObserver().countObservers() == 0) {
            // Registers only when nobody observes yet, so a single MainActivity receives push
            // updates; onDestroy removes it again so the next instance can register.
            MyFirebaseMessagingService.getObserver().addObserver(this);
        }

        askPostNotificationPermission();

        // Shows the scene-switch tutorial and may count a launch toward the rate-us prompt.
        launchInitialDialog();

    }

    /**
     * On API 33 and above, asks once per launch for the runtime notification permission when it is
     * missing; below that the permission needs no runtime request.
     */
    private void askPostNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 1 matches no case in onRequestPermissionsResult, so the answer gets
                // no follow-up here.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
    }

    /**
     * Runs on every game-page selection; once the MyConstants flag is set, each later call returns
     * at once.
     */
    private void showInterstitialAd1OnAppOpen() {
        if (MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN) {
            return;
        }
        // Marks which action asked for the interstitial: 0 for a page view, 1 for the swap button,
        // 2 for the back key.
        MyConstants.mainActivityButtonNoClick = 0;
        myInterstitialAd1.showInterstitialAd1(this, "mainActivity");

    }

    /**
     * Opens LiveActivity and finishes this one, so back from there does not return to this
     * instance; LiveActivity can hand control back with FROM_ACTIVITY set to LIVE_ACTIVITY.
     */
    private void gotoLiveActivity() {
        Intent intent = new Intent(this, LiveActivity.class);
        intent.putExtra("FROM_ACTIVITY", "MAIN_ACTIVITY");
        startActivity(intent);
        finish();
    }

    //________________Admob_Banner__________________________


    public void setAdSize() {
        // Measures the full display width to size inline banners and records the metrics in
        // MyConstants, which the settings page prints.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float widthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Width in dp is pixels divided by density; for example 1080 pixels at density 2.75 gives
        // 392.7, truncated to 392 on the next line.
        float screenWidthDp = widthPixels / density;
        int screenWidth = (int) screenWidthDp;

        // Static copies of the width in dp and pixels and the density, printed on the settings
        // version line.
        MyConstants. SCREEN_WIDTH_DP = screenWidth;
        MyConstants.SCREEN_WIDTH_PIXEL = widthPixels;
        MyConstants.SCREEN_DENSITY = density;



        // Caps the widths at 300 and 320 dp; a 392 dp screen gets 300 and 320, a 280 dp screen
        // gets 280 for both.
        int adapterWidth = Math.min(screenWidth, 300);
        int limitWidth = Math.min(screenWidth, 320);


        // Inline adaptive banners use the width computed above with maximum heights of 250 and
        // 100.
        inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(adapterWidth, 250);
        inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(limitWidth, 100);


    }


    /**
     * Returns the 300 dp-capped size computed by setAdSize, or the placeholder if setAdSize has
     * not run.
     */
    public AdSize getInlineAdSize() {
        return inlineAdSize;
    }

    /**
     * Returns the 320 dp-capped size with maximum height 100.
     */
    public AdSize getInlineLimitAdSize() {
        return inlineLimitAdSize;
    }
    //________________Admob_Banner__________END________________

    private void putNotificationSetting(View v, boolean isTick) {
        // Each case keeps three things in step for one game: the preference int (1 on, 0 off), the
        // static notificationOn field of its Data_* class, and the messaging topic of the same
        // name. The keys must match those read by checkNotificationSetting and
        // notificationReSubscription. A view id with no case writes nothing. The
        // iv_toto_jp_notification case switches three topics under the one totosupreme key.
        SharedPreferences.Editor editor = getSharedPreferences("notification_preferences", Context.MODE_PRIVATE).edit();
        switch (v.getId()) {
            case R.id.iv_88_4d_notification:
                if (isTick) {
                    editor.putInt("sabah884d", 1);
                    editor.apply();
                    Data_Sabah88_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("sabah884d");
                } else {
                    editor.putInt("sabah884d", 0);
                    editor.apply();
                    Data_Sabah88_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("sabah884d");
                }
                break;

            case R.id.iv_damacai_3p3d_notification:
                if (isTick) {
                    editor.putInt("damacai3p3d", 1);
                    editor.apply();
                    Data_Damacai_3p3d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("damacai3p3d");
                } else {
                    editor.putInt("damacai3p3d", 0);
                    editor.apply();
                    Data_Damacai_3p3d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("damacai3p3d");
                }
                break;
            case R.id.iv_damacai_3p4d_notification:
                if (isTick) {
                    editor.putInt("damacai", 1);
                    editor.apply();
                    Data_Damacai_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("damacai");
                } else {
                    editor.putInt("damacai", 0);
                    editor.apply();
                    Data_Damacai_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("damacai");
                }
                break;
            case R.id.iv_gd_4d_notification:
                if (isTick) {
                    editor.putInt("gd4d", 1);
                    editor.apply();
                    Data_Gd_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd4d");
                } else {
                    editor.putInt("gd4d", 0);
                    editor.apply();
                    Data_Gd_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd4d");
                }
                break;
            case R.id.iv_gd_6d_notification:
                if (isTick) {
                    editor.putInt("gd6d", 1);
                    editor.apply();
                    Data_Gd_6d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd6d");
                } else {
                    editor.putInt("gd6d", 0);
                    editor.apply();
                    Data_Gd_6d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd6d");
                }
                break;
            case R.id.iv_gd_7d_notification:
                if (isTick) {
                    editor.putInt("gd7d", 1);
                    editor.apply();
                    Data_Gd_7d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("gd7d");
                } else {
                    editor.putInt("gd7d", 0);
                    editor.apply();
                    Data_Gd_7d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("gd7d");
                }
                break;
            case R.id.iv_magnum_4d_notification:
                if (isTick) {
                    editor.putInt("magnum4d", 1);
                    editor.apply();
                    Data_Magnum_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("magnum4d");
                } else {
                    editor.putInt("magnum4d", 0);
                    editor.apply();
                    Data_Magnum_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("magnum4d");
                }
                break;
            case R.id.iv_magnum_life_notification:
                if (isTick) {
                    editor.putInt("magnumlife", 1);
                    editor.apply();
                    Data_Magnum_Life.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("magnumlife");
                } else {
                    editor.putInt("magnumlife", 0);
                    editor.apply();
                    Data_Magnum_Life.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("magnumlife");
                }
                break;
            case R.id.iv_sarawak_3d4d_notification:
                if (isTick) {
                    editor.putInt("sarawak", 1);
                    editor.apply();
                    Data_Sarawak_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("sarawak");
                } else {
                    editor.putInt("sarawak", 0);
                    editor.apply();
                    Data_Sarawak_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("sarawak");
                }
                break;
            case R.id.iv_sg_4d_notification:
                if (isTick) {
                    editor.putInt("singapore4d", 1);
                    editor.apply();
                    Data_Singapore_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("singapore4d");
                } else {
                    editor.putInt("singapore4d", 0);
                    editor.apply();
                    Data_Singapore_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("singapore4d");
                }
                break;
            case R.id.iv_sg_toto_notification:
                if (isTick) {
                    editor.putInt("singaporetoto", 1);
                    editor.apply();
                    Data_Singapore_Toto.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("singaporetoto");
                } else {
                    editor.putInt("singaporetoto", 0);
                    editor.apply();
                    Data_Singapore_Toto.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("singaporetoto");
                }
                break;

            case R.id.iv_stc_4d_notification:
                if (isTick) {
                    editor.putInt("stc", 1);
                    editor.apply();
                    Data_Stc_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("stc");
                } else {
                    editor.putInt("stc", 0);
                    editor.apply();
                    Data_Stc_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("stc");
                }
                break;
            case R.id.iv_toto_4d_notification:
                if (isTick) {
                    editor.putInt("toto4d", 1);
                    editor.apply();
                    Data_Toto_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto4d");
                } else {
                    editor.putInt("toto4d", 0);
                    editor.apply();
                    Data_Toto_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto4d");
                }
                break;
            case R.id.iv_toto_5d_notification:
                if (isTick) {
                    editor.putInt("toto5d", 1);
                    editor.apply();
                    Data_Toto_5d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto5d");
                } else {
                    editor.putInt("toto5d", 0);
                    editor.apply();
                    Data_Toto_5d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto5d");
                }
                break;
            case R.id.iv_toto_6d_notification:
                if (isTick) {
                    editor.putInt("toto6d", 1);
                    editor.apply();
                    Data_Toto_6d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("toto6d");
                } else {
                    editor.putInt("toto6d", 0);
                    editor.apply();
                    Data_Toto_6d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("toto6d");
                }
                break;
            case R.id.iv_toto_jp_notification:
                if (isTick) {
                    editor.putInt("totosupreme", 1);
                    editor.apply();
                    Data_Toto_Jp_Supreme.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("totosupreme");
                    FirebaseMessaging.getInstance().subscribeToTopic("totopower");
                    FirebaseMessaging.getInstance().subscribeToTopic("totostar");
                } else {
                    editor.putInt("totosupreme", 0);
                    editor.apply();
                    Data_Toto_Jp_Supreme.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totosupreme");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totopower");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("totostar");
                }
                break;
        }
    }

    /**
     * Reads the current state from the view's background: the on drawable turns it off and the off
     * drawable turns it on, by comparing constant states with freshly loaded copies of the two
     * resources. A background that matches neither leaves the setting unchanged.
     */
    public void btnNotificationToggle(View view) {
        //change button image
        ImageView btn_notification_toggle = (ImageView) view;
        //change tick draw on by user.
        if (Objects.equals(view.getBackground().getConstantState(), getResources().getDrawable(R.drawable.notification_on_100, null).getConstantState())) {
            btn_notification_toggle.setBackgroundResource(R.drawable.notification_off_100);
            putNotificationSetting(view, false);
        } else if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.notification_off_100, null).getConstantState())) {
            btn_notification_toggle.setBackgroundResource(R.drawable.notification_on_100);
            putNotificationSetting(view, true);
        }
    }

    /**
     * Builds the 19 per-game view helpers, each bound to this activity; initViewPager passes them
     * to the adapter in this same order, and the ad lifecycle methods reach their ad views through
     * them.
     */
    public void initPagesClass() {
        initToto4d = new InitToto4d(this);
        initToto5d = new InitToto5d(this);
        initToto6d = new InitToto6d(this);
        initTotoJp = new InitTotoJp(this);
        initDamacai3d4dJp = new InitDamacai3d4dJp(this);
        initDamacai3p3d = new InitDamacai3p3d(this);
        initMagnum4d = new InitMagnum4d(this);
        initMagnumJpGold = new InitMagnumJpGold(this);
        initMagnumLife = new InitMagnumLife(this);
        initSarawak3d4d = new InitSarawak3d4d(this);
        initSabah3d = new InitSabah3d(this);
        initSabah4d = new InitSabah4d(this);
        initSabahLotto = new InitSabahLotto(this);
        initStc4d = new InitStc4d(this);
        initSingapore4d = new InitSingapore4d(this);
        initSingaporeToto = new InitSingaporeToto(this);
        initGd4d = new InitGd4d(this);
        initGd6d = new InitGd6d(this);
        initGd7d = new InitGd7d(this);

    }


    /**
     * Both checks share one try block, so an exception in the tutorial check, such as a null
     * serverSetting1, also skips the rate-us check.
     */
    private void launchInitialDialog() {
        FragmentManager fm;
        try {
            // The tutorial appears only when the server setting is "1" and the stored flag is
            // still "0".
            if (MyConstants.serverSetting1.equals("1")) {
                if (MyConstants.prefStored_learnSwitchSceneBtn.equals("0")) {
                    fm = getFragmentManager();
                    new TutorialDialogSwitchScene().setup(this, fm);
                }
            }

            // rateUsFiveStar tests askToRateUs again before showing its dialog.
            if (Data_AdsSetting.askToRateUs){
                rateUsFiveStar();
            }
        } catch (Exception e) {
        }
    }

    //only function when click Fcm notification intent.
    private void getViewpagerPositionFromFcmIntent(Intent intent) {

        // A missing extra reads as 0 and falls to the default case, page 0.
        int loadMethodID = intent.getIntExtra("load_method_id", 0);
        // Maps push ids to pages 0 to 7, which viewpagerResetIconFocus colors as game pages. For
        // example id 17 gives page 4, ids 29 to 31 give page 7, and any unlisted id gives 0. No id
        // selects page 8, the settings page.
        switch (loadMethodID) {
            case 2:
                intentPosition = 1;
                break;
            case 3:
                intentPosition = 2;
                break;
            case 4:
                intentPosition = 3;
                break;
            case 5:
                intentPosition = 4;
                break;
            case 6:
                intentPosition = 5;
                break;
            case 7:
                intentPosition = 6;
                break;
            case 14:
                intentPosition = 2;
                break;
            case 15:
                intentPosition = 2;
                break;
            case 16:
                intentPosition = 2;
                break;
            case 17:
                intentPosition = 4;
                break;
            case 18:
                intentPosition = 4;
                break;
            case 19:
                intentPosition = 4;
                break;
            // Cases 20 and 21 open the market over the first page.
            case 20:
                // Resets the extra on this Intent object, so a later read of the same object maps
                // to page 0 without opening the market again.
                intent.putExtra("load_method_id", 0);
                ShowAlertDialog.launchMarket(this);
                intentPosition = 0;
                break;
            case 21:
                intent.putExtra("load_method_id", 0);
                ShowAlertDialog.launchMarket(this);
                intentPosition = 0;
                break;

            case 25:
                intentPosition = 2;
                break;
            case 26:
                intentPosition = 1;
                break;
            case 29:
                intentPosition = 7;
                break;
            case 30:
                intentPosition = 7;
                break;
            case 31:
                intentPosition = 7;
                break;
            default:
                intentPosition = 0;
                break;
        }
        // Every case sets intentPosition, so viewPagerPosition always gets a real page here and
        // never 99.
        viewPagerPosition = intentPosition;
        intentPosition = 99;
    }

    /**
     * Handles a new intent delivered to this running instance: it clears notifications and maps
     * the intent to a page. The page change itself waits for the fetch, since HttpConnection calls
     * loadIntentViewpagerPage only when the fetch succeeds.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //cancel notification when lunch main activity.
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();

        getViewpagerPositionFromFcmIntent(intent);
        reParseDrawsResult();
    }

    //__________________fcm_______________________________

    private void initFCM() {
        // Creates the receiver and calls registerReceiver on a worker thread. onResume may run
        // first and find the receiver still null, in which case this thread performs the
        // registration.
        new Thread(() -> {

            mRegistrationBroadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    SharedPreferences sharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(context);

                    sharedPreferences.getBoolean(SENT_TOKEN_TO_SERVER, false);
                }
            };

            registerReceiver();
        }).start();
    }
    //__________________fcm_______________________END

    public void reParseDrawsResult() {
        // An empty date asks for the latest draw; the calendar listener passes a yyyy-MM-dd date
        // instead. The toolbar buttons are assigned on the thread started by initToolbarBtn and
        // can still be null here. The request is sent first, so such a NullPointerException only
        // skips the spinner.
        Log.i("LIM", "reParseDrawsResult()");
        // Cleared before the spinner pass below, so that pass starts the rotation instead of
        // stopping it.
        connectionDone = false;
        String date = "";
        // Passing this activity makes HttpConnection the result callback.
        new HttpConnectionParseLatestResult(this, "https://results.example/result/4d/", date);
        try {
            // The yellow icon and the hidden swap button stay until a spinner pass sees
            // connectionDone and restores both.
            toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_yellow1_36dp);
            toolbar_btn_swap.setVisibility(View.GONE);
            // Called directly for the first pass; it starts the rotation and schedules the next
            // pass 3 seconds later.
            waitingResultRunnable.run();

        } catch (NullPointerException e) {
        }
    }

    /**
     * Same request as reParseDrawsResult, but the toolbar changes are posted through runOnUiThread
     * and the request is created after the spinner has started. The context parameter is not read.
     */
    public void reParseDrawsResult2(Context context) {
        Log.i("LIM", "reParseDrawsResult()");
        connectionDone = false;
        String date = "";
        try {
            runOnUiThread(()->{
            toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_yellow1_36dp);
            toolbar_btn_swap.setVisibility(View.GONE);});
            waitingResultRunnable.run();
            new HttpConnectionParseLatestResult(this, "https://results.example/result/4d/", date);

        } catch (NullPointerException e) {
        }
    }

    /**
     * Binds the three toolbar buttons on a new thread; until it runs, the toolbar fields are null,
     * which the try blocks in the refresh methods absorb.
     */
    private void initToolbarBtn() {


        new Thread() {
            @Override
            public void run() {
                // Swap button: shows the interstitial when it is allowed and loaded, otherwise
                // goes straight to LiveActivity.
                toolbar_btn_swap = findViewById(R.id.swap_from_mainactivity);
                toolbar_btn_swap.setOnClickListener(v -> {
                    // Marks the swap button as the action that asked for the interstitial.
                    MyConstants.mainActivityButtonNoClick = 1;
                    try {
                        if (Data_AdsSetting.allowAdsInterstitial1 && MyConstants.interstitialAd1 != null) {
                            myInterstitialAd1.showInterstitialAd1(MainActivity.this, "mainActivity");
                        } else {
                            gotoLiveActivity();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });


                // Refresh button: a tap fetches the latest draw only while no refresh is in
                // progress.
                toolbar_btn_renew = findViewById(R.id.toolbar_btn_renew);
                toolbar_btn_renew.setOnClickListener(v -> {
                    //renew result
                    if (!isRefreshing) {
                        // Set before the fetch starts; HttpConnection clears it 5 seconds after
                        // the result comes back.
                        isRefreshing = true;
                        reParseDrawsResult();
                    }
                });

                // Calendar button: opens a date picker and fetches the draw of the picked day.
                toolbar_btn_calendar = findViewById(R.id.toolbar_btn_calendar);
                toolbar_btn_calendar.setOnClickListener(v -> {
                    // Picking the creation day or a later one does nothing, since
                    // checkIfPastDateSelected accepts only earlier days.
                    DatePickerDialog.OnDateSetListener mDateSetListener =
                            (view1, year, month, day) -> {
                                //day month year
                                if (checkIfPastDateSelected(year, month, day)) {
                                    // Pads month and day to two digits by prefixing "0" and
                                    // keeping the last two characters. Month index 0 becomes "01",
                                    // day 9 becomes "09", and day 25 becomes "025", cut to "25".
                                    // The result has the form year-MM-dd.
                                    int mmMonth = month + 1; // Make January to be 01 rather than 00
                                    String ddMonth = "0" + mmMonth;
                                    ddMonth = ddMonth.substring(ddMonth.length() - 2);
                                    String ddDay = "0" + day;
                                    ddDay = ddDay.substring(ddDay.length() - 2);
                                    String date = year + "-" + ddMonth + "-" + ddDay;
                                    // Starts the spinner without the yellow icon or hidden swap
                                    // button that reParseDrawsResult sets; the stopping pass
                                    // restores the white icon and the swap button all the same.
                                    connectionDone = false;
                                    waitingResultRunnable.run();
                                    new HttpConnectionParseLatestResult(MainActivity.this, "https://results.example/result/4d/", date);
                                }
                            };
                    // Opens on the creation date held in mYear, mMonth and mDay.
                    DatePickerDialog datePickerDialog =
                            new DatePickerDialog(
                                    MainActivity.this,
                                    mDateSetListener,
                                    mYear,
                                    mMonth,
                                    mDay); //set default date

                    //set max date -no draw future date
                    datePickerDialog
                            .getDatePicker()
                            .setMaxDate(new Date().getTime());
                    // The maximum date is the device's current time, so days after today cannot be
                    // picked.
                    datePickerDialog.show();
                });
            }
        }.start();

    }

    @Override
    public void HttpConnection(boolean success) {
        // A failed fetch leaves connectionDone false, so the spinner keeps polling every 3 seconds
        // until a later fetch succeeds or onDestroy removes the runnable.
        connectionDone = success;
        if (connectionDone) {
            loadIntentViewpagerPage();
        }
        // The refresh lock clears 5 seconds after every callback, whether the fetch succeeded or
        // not.
        new Handler().postDelayed(() -> isRefreshing = false, 5000);
    }

    /**
     * Runs each time page 8 is selected; each run replaces the listeners on the settings buttons
     * and builds a new version-line listener with its tap count back at zero.
     */
    private void initSettingPage() {
        // The settings views are found through the activity, so this waits until the pager exists.
        if (viewPager == null) return;
        //______________Button Interface___________________
        LinearLayout btn = findViewById(R.id.f08_btn_select_printer);
        // Each lookup has its own try, so a settings button missing from the current view tree
        // only skips that button.
        try {
            btn.setOnClickListener(view -> //check android version first
            {if (allRequiredPrinterPermissionGranted()) {
                ShowAlertDialog.showSettingDialog_PrinterSetting(this, (String) getText(R.string.default_bluetooth_printer), "");
            }
            });
        } catch (NullPointerException e) {
        }

        btn = findViewById(R.id.f08_btn_printer_font_setting);
        try {
            btn.setOnClickListener(view -> ShowAlertDialog.showSettingDialog_FontSetting(this, (String) getText(R.string.default_printer_font_size), ""));
        } catch (NullPointerException e) {
        }

        btn = findViewById(R.id.f08_btn_notification);
        try {
            btn.setOnClickListener(view -> ShowAlertDialog.showNotificationSettingDialog(this, getText(R.string.notification).toString(), ""));
        } catch (NullPointerException e) {
        }

        btn = findViewById(R.id.f08_btn_share_my4d_app);
        try {
            btn.setOnClickListener(view -> {
                // Shares a plain-text invitation, first aimed at one fixed messaging package.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Lucky4D App Free \nhttps://play.google.com/store/apps/details?id=net.talnolix.my4d");
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    // When that package is not installed, clears the package and lets the user
                    // choose an app.
                    intent.setPackage(null);
                    startActivity(Intent.createChooser(intent, "Start with..."));
                }
            });
        } catch (NullPointerException e) {
        }

        btn = findViewById(R.id.f08_btn_print_all_4d);
        try {
            btn.setOnClickListener(view -> {
                try {
                    // Builds the print-all dialog only after the permission chain succeeds; any
                    // exception while building it is printed and dropped.
                    if (allRequiredPrinterPermissionGranted()) {
                        new PrintShareDialogALL4D().setup(this, getFragmentManager());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (NullPointerException e) {
        }
        TextView tvVersion;
        try {
            tvVersion = findViewById(R.id.f99_version);
            // Status code shown on the version line. For example, ads on, 3 days remaining, no
            // by-button flag, first interstitial allowed and second not gives "1[3]010".
            String strServer = MyConstants.NO_ADS ? "0" : "1";
            strServer = strServer + "[" + MyConstants.NO_ADS_DAYS_REMAINING + "]" +
                    (MyConstants.NO_ADS_BY_BUTTON ? "1" : "0") +
                    (Data_AdsSetting.allowAdsInterstitial1 ? "1" : "0") +
                    (Data_AdsSetting.allowAdsInterstitial2 ? "1" : "0");

            // Screen metrics as width in dp, width in pixels and density, e.g. "392-1080.0-2.75",
            // since the pixel width and density are floats.
            String strScreenSize = MyConstants.SCREEN_WIDTH_DP + "-" +
                    MyConstants.SCREEN_WIDTH_PIXEL + "-" +
                    MyConstants.SCREEN_DENSITY;





            tvVersion.setText(getText(R.string.app_version) + " | " + strServer + " | " + strScreenSize);
            tvVersion.setOnClickListener(new View.OnClickListener() {
                // The count belongs to this listener object, so it restarts whenever
                // initSettingPage builds a new one.
                int numberOfClick = 0;

                @Override
                public void onClick(View view) {


                    numberOfClick++;
                    // Acts on exactly the tenth tap: it stores a boolean in the pref_installation
                    // preferences and shows a toast; later taps do nothing more.
                    if (numberOfClick == 10) {
                        SharedPreferences.Editor pinfo = getSharedPreferences("pref_installation", Context.MODE_PRIVATE).edit();
                        pinfo.putBoolean("pchild_permenant_no_ads", true);
                        pinfo.apply();
                        Toast.makeText(MainActivity.this, "NO ADS", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Request codes matched in onRequestPermissionsResult; the three location codes share one case
     * there.
     */
    private final int PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT = 111;
    private final int PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN = 222;
    private final int PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION = 333;
    private final int PERMISSION_REQUEST_CODE_ACCESS_COARSE_LOCATION = 444;
    private final int PERMISSION_REQUEST_CODE_ACCESS_BACKGROUND_LOCATION = 555;
    /**
     * Taken once at construction; it is null on a device without Bluetooth, in which case
     * allRequiredPrinterPermissionGranted returns false without asking for anything.
     */
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Request code for the system dialog that enables Bluetooth; onActivityResult has no case for
     * it, so the user taps the button again afterwards.
     */
    public static final int REQUEST_ENABLE_BT = 2;

    /**
     * Returns true only when every needed grant is already in place and Bluetooth is on. Otherwise
     * it issues at most one enable request or permission request and returns false, so the user
     * has to tap again after answering. From API 31 the chain is BLUETOOTH_CONNECT, adapter
     * enabled, then BLUETOOTH_SCAN. Below that it is adapter enabled, fine location, coarse
     * location, then background location, which is needed and requested only from API 29.
     */
    private boolean allRequiredPrinterPermissionGranted() {
        // Without an adapter every branch is skipped and the method falls through to false.
        if (bluetoothAdapter != null) {
            // API 31 and above use the Bluetooth runtime permissions instead of location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    if (!bluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    } else {
                        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                            return true;
                        } else {
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN);
                        }
                    }
                } else {
                    requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT);
                }

            } else {

                if (bluetoothAdapter != null) {
                    if (!bluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    } else {

                        // Location permissions are checked in order fine, coarse, background, and
                        // only the first missing one is requested.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                // Background location exists from API 29 only; below that it is never granted.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    return true;
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_BACKGROUND_LOCATION);
                                }
                            } else {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_COARSE_LOCATION);

                            }
                        } else {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION);
                        }

                    }

                }
            }
        }
        // Reached after any request was started, or when Bluetooth is unavailable.
        return false;
    }

    /**
     * Continues the Bluetooth permission chain: a grant of one Bluetooth permission leads to a
     * request for the other when it is still missing. None of the cases re-runs the printing
     * action, so the user taps again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT:
                // An empty result array, as when the request is interrupted, leads to no
                // follow-up.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN);
                        } else {
                            if (!bluetoothAdapter.isEnabled()) {
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                            } else {
                                Toast.makeText(this, "All Required Permission Granted, Click again to continue.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                break;
            case PERMISSION_REQUEST_CODE_BLUETOOTH_SCAN:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, PERMISSION_REQUEST_CODE_BLUETOOTH_CONNECT);
                        } else {
                            if (!bluetoothAdapter.isEnabled()) {
                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                            } else {
                                Toast.makeText(this, "All Required Permission Granted, Click again to continue.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                break;
            case PERMISSION_REQUEST_CODE_ACCESS_FINE_LOCATION:
            case PERMISSION_REQUEST_CODE_ACCESS_COARSE_LOCATION:
            case PERMISSION_REQUEST_CODE_ACCESS_BACKGROUND_LOCATION:
                // Location answers only reach empty branches; the next button tap re-checks them
                // in allRequiredPrinterPermissionGranted.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission has been granted.
                    } else {
                        // permission hasn't been granted.
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the printer-selection result is handled; other request codes pass through.
        switch (requestCode) {

            case SET_DEFAULT_PRINTER:
                // When DeviceListActivity returns with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    // requireNonNull throws when the result has no extras, so a successful result
                    // must carry the address and name extras.
                    CharSequence address =  Objects.requireNonNull(data.getExtras())
                            .getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    CharSequence deviceName = data.getExtras()
                            .getString(DeviceListActivity.EXTRA_DEVICE_NAME);

                    // The message shows the device name followed directly by its address, with no
                    // separator.
                    ShowAlertDialog.showSettingDialog_ConfirmPrinter(this, getText(R.string.save_this_printer_as_default) + " ?", deviceName + "" + address);
                }
                break;
        }
    }

    //__________________Admob________________________________
    @Override
    protected void onStart() {
        // The static activity flag is true from onCreate, onStart and onResume and false from
        // onStop and onDestroy.
        super.onStart();
        MyAmplifyApp.mainActivityIsActive = true;
    }

    @Override
    protected void onStop() {
        MyAmplifyApp.mainActivityIsActive = false;
        super.onStop();
    }

    /**
     * Resumes each banner held by the page helpers; a null check guards each one, since a banner
     * field stays null until its helper has created that ad view.
     */
    private void resumeAdView() {
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.resume();
        }
        if (initToto4d.mAdView2 != null) {
            initToto4d.mAdView2.resume();
        }
        if (initToto4d.mAdView3 != null) {
            initToto4d.mAdView3.resume();
        }
        if (initToto4d.mAdView4 != null) {
            initToto4d.mAdView4.resume();
        }
        if (initToto4d.mAdView5 != null) {
            initToto4d.mAdView5.resume();
        }
        if (initMagnum4d.mAdView6 != null) {
            initMagnum4d.mAdView6.resume();
        }
        if (initMagnum4d.mAdView7 != null) {
            initMagnum4d.mAdView7.resume();
        }
        if (initMagnum4d.mAdView8 != null) {
            initMagnum4d.mAdView8.resume();
        }
        if (initMagnum4d.mAdView9 != null) {
            initMagnum4d.mAdView9.resume();
        }
        if (initSingapore4d.mAdView10 != null) {
            initSingapore4d.mAdView10.resume();
        }
        if (initDamacai3d4dJp.mAdView11 != null) {
            initDamacai3d4dJp.mAdView11.resume();
        }
        if (initSarawak3d4d.mAdView12 != null) {
            initSarawak3d4d.mAdView12.resume();
        }
        if (initSabah4d.mAdView13 != null) {
            initSabah4d.mAdView13.resume();
        }
        if (initStc4d.mAdView14 != null) {
            initStc4d.mAdView14.resume();
        }
        if (initSingapore4d.mAdView15 != null) {
            initSingapore4d.mAdView15.resume();
        }
        if (initGd4d.mAdView16 != null) {
            initGd4d.mAdView16.resume();
        }
        if (initGd4d.mAdView17 != null) {
            initGd4d.mAdView17.resume();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        MyAmplifyApp.mainActivityIsActive = true;
        // Re-attaches the receiver that onPause detached; before the initFCM thread has built it,
        // this call does nothing.
        registerReceiver();
        resumeAdView();
        // A null first prize in the Toto 4D data marks results that were never loaded, so the
        // screen shows a toast and starts a fetch.
        if (Data_Toto_4d.p1 == null) {
            Toast.makeText(this,"Connecting...",Toast.LENGTH_SHORT).show();
            reParseDrawsResult();
        }
        // Reloads every notificationOn field from preferences, replacing any value set elsewhere
        // while the activity was in the background.
        checkNotificationSetting();
    }

    /**
     * Pauses the same 17 banners that resumeAdView resumes, with the same null guards.
     */
    private void pauseAdView() {
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.pause();
        }
        if (initToto4d.mAdView2 != null) {
            initToto4d.mAdView2.pause();
        }
        if (initToto4d.mAdView3 != null) {
            initToto4d.mAdView3.pause();
        }
        if (initToto4d.mAdView4 != null) {
            initToto4d.mAdView4.pause();
        }
        if (initToto4d.mAdView5 != null) {
            initToto4d.mAdView5.pause();
        }
        if (initMagnum4d.mAdView6 != null) {
            initMagnum4d.mAdView6.pause();
        }
        if (initMagnum4d.mAdView7 != null) {
            initMagnum4d.mAdView7.pause();
        }
        if (initMagnum4d.mAdView8 != null) {
            initMagnum4d.mAdView8.pause();
        }
        if (initMagnum4d.mAdView9 != null) {
            initMagnum4d.mAdView9.pause();
        }
        if (initSingapore4d.mAdView10 != null) {
            initSingapore4d.mAdView10.pause();
        }
        if (initDamacai3d4dJp.mAdView11 != null) {
            initDamacai3d4dJp.mAdView11.pause();
        }
        if (initSarawak3d4d.mAdView12 != null) {
            initSarawak3d4d.mAdView12.pause();
        }
        if (initSabah4d.mAdView13 != null) {
            initSabah4d.mAdView13.pause();
        }
        if (initStc4d.mAdView14 != null) {
            initStc4d.mAdView14.pause();
        }
        if (initSingapore4d.mAdView15 != null) {
            initSingapore4d.mAdView15.pause();
        }
        if (initGd4d.mAdView16 != null) {
            initGd4d.mAdView16.pause();
        }
        if (initGd4d.mAdView17 != null) {
            initGd4d.mAdView17.pause();
        }

    }


    @Override
    protected void onPause() {
        pauseAdView();
        // Detaches the registration receiver while the activity is not in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mRegistrationBroadcastReceiver);
        // Cleared so that the next onResume registers the receiver again.
        isReceiverRegistered = false;
        super.onPause();
    }

    /**
     * Destroys the same 17 banners; public, so code outside this class can release them too.
     */
    public void destroyAdView() {
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.destroy();
        }
        if (initToto4d.mAdView2 != null) {
            initToto4d.mAdView2.destroy();
        }
        if (initToto4d.mAdView3 != null) {
            initToto4d.mAdView3.destroy();
        }
        if (initToto4d.mAdView4 != null) {
            initToto4d.mAdView4.destroy();
        }
        if (initToto4d.mAdView5 != null) {
            initToto4d.mAdView5.destroy();
        }
        if (initMagnum4d.mAdView6 != null) {
            initMagnum4d.mAdView6.destroy();
        }
        if (initMagnum4d.mAdView7 != null) {
            initMagnum4d.mAdView7.destroy();
        }
        if (initMagnum4d.mAdView8 != null) {
            initMagnum4d.mAdView8.destroy();
        }
        if (initMagnum4d.mAdView9 != null) {
            initMagnum4d.mAdView9.destroy();
        }
        if (initSingapore4d.mAdView10 != null) {
            initSingapore4d.mAdView10.destroy();
        }
        if (initDamacai3d4dJp.mAdView11 != null) {
            initDamacai3d4dJp.mAdView11.destroy();
        }
        if (initSarawak3d4d.mAdView12 != null) {
            initSarawak3d4d.mAdView12.destroy();
        }
        if (initSabah4d.mAdView13 != null) {
            initSabah4d.mAdView13.destroy();
        }
        if (initStc4d.mAdView14 != null) {
            initStc4d.mAdView14.destroy();
        }
        if (initSingapore4d.mAdView15 != null) {
            initSingapore4d.mAdView15.destroy();
        }
        if (initGd4d.mAdView16 != null) {
            initGd4d.mAdView16.destroy();
        }
        if (initGd4d.mAdView17 != null) {
            initGd4d.mAdView17.destroy();
        }

    }


    @Override
    protected void onDestroy() {
        MyAmplifyApp.mainActivityIsActive = false;
        // Detached, so that the next MainActivity registers itself for new-result pushes.
        MyFirebaseMessagingService.getObserver().deleteObserver(this);
        // Stops the spinner's polling, which would otherwise outlive this activity.
        mHandler.removeCallbacks(waitingResultRunnable);

        // Releases the banners before the activity itself is torn down.
        destroyAdView();
        super.onDestroy();
    }

    /**
     * Handles the back key: a loaded interstitial is shown when it is allowed, otherwise the task
     * is finished and removed from recents.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Marks the back key as the action that asked for the interstitial.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //means press back button
            MyConstants.mainActivityButtonNoClick = 2;
            try {
                if (Data_AdsSetting.allowAdsInterstitial1 && MyConstants.interstitialAd1 != null) {
                    myInterstitialAd1.showInterstitialAd1(this, "mainActivity");
                } else {
                    finishAndRemoveTask();
                }
                // Returning true consumes the key, so the default back handling does not also
                // finish the activity.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // If showing the ad or finishing throws, the key falls back to the default
                // handling.
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts the calls made from launchInitialDialog and offers the rate dialog on every fifth one
     * while has_rate_us is still 0. For example, a stored count of 4 becomes 5 and shows the
     * dialog, and 5 becomes 6 and does not.
     */
    private void rateUsFiveStar() {
        SharedPreferences prefs_update = getSharedPreferences("rate_us", MODE_PRIVATE);

        int accessLog = prefs_update.getInt("access_log", 0);
        int hasRateUs = prefs_update.getInt("has_rate_us", 0);

        // The new count is saved after the test, so the next call continues from it.
        accessLog++;
        if (accessLog % 5 == 0) {
            if (hasRateUs == 0) {
                if (Data_AdsSetting.askToRateUs) {
                    ShowAlertDialog.showRateUsDialog(this, "Like this app ?", "please rate us 5 Star");
                }
            }
        }

        SharedPreferences.Editor editor = prefs_update.edit();
        editor.putInt("access_log", accessLog);
        editor.apply();
    }


    /**
     * Missing keys read as 0, so a game whose key was never written has notifications off; the
     * Live_Data_* flags are not touched here.
     */
    private void checkNotificationSetting() {
        try {
            SharedPreferences prefs = getSharedPreferences("notification_preferences", MODE_PRIVATE);
            Data_Toto_4d.notificationOn = prefs.getInt("toto4d", 0);
            Data_Toto_5d.notificationOn = prefs.getInt("toto5d", 0);
            Data_Toto_6d.notificationOn = prefs.getInt("toto6d", 0);
            Data_Toto_Jp_Supreme.notificationOn = prefs.getInt("totosupreme", 0);
            Data_Damacai_3d4d.notificationOn = prefs.getInt("damacai", 0);
            Data_Damacai_3p3d.notificationOn = prefs.getInt("damacai3p3d", 0);
            Data_Magnum_4d.notificationOn = prefs.getInt("magnum4d", 0);
            Data_Magnum_Life.notificationOn = prefs.getInt("magnumlife", 0);
            Data_Sarawak_3d4d.notificationOn = prefs.getInt("sarawak", 0);
            Data_Sabah88_4d.notificationOn = prefs.getInt("sabah884d", 0);
            Data_Stc_4d.notificationOn = prefs.getInt("stc", 0);
            Data_Singapore_4d.notificationOn = prefs.getInt("singapore4d", 0);
            Data_Singapore_Toto.notificationOn = prefs.getInt("singaporetoto", 0);
            Data_Gd_4d.notificationOn = prefs.getInt("gd4d", 0);
            Data_Gd_6d.notificationOn = prefs.getInt("gd6d", 0);
            Data_Gd_7d.notificationOn = prefs.getInt("gd7d", 0);
        } catch (Exception e) {
            // If reading fails, for example with a ClassCastException when a key holds a non-int
            // value, every game's flag is set to 1 instead.
            e.printStackTrace();
            Data_Toto_4d.notificationOn = 1;
            Data_Toto_5d.notificationOn = 1;
            Data_Toto_6d.notificationOn = 1;
            Data_Toto_Jp_Supreme.notificationOn = 1;
            Data_Damacai_3d4d.notificationOn = 1;
            Data_Damacai_3p3d.notificationOn = 1;
            Data_Magnum_4d.notificationOn = 1;
            Data_Magnum_Life.notificationOn = 1;
            Data_Sarawak_3d4d.notificationOn = 1;
            Data_Sabah88_4d.notificationOn = 1;
            Data_Stc_4d.notificationOn = 1;
            Data_Singapore_4d.notificationOn = 1;
            Data_Singapore_Toto.notificationOn = 1;
            Data_Gd_4d.notificationOn = 1;
            Data_Gd_6d.notificationOn = 1;
            Data_Gd_7d.notificationOn = 1;
        }


    }

    /**
     * Once every 30 days, re-subscribes every topic the stored preferences mark as on, handles the
     * install or version bookkeeping, and stamps the time.
     */
    private void notificationReSubscription() {
        // 60 × 60 × 24 × 30 = 2,592,000 seconds.
        long thirtyDays = (60 * 60 * 24 * 30);
        long secondsNow =  System.currentTimeMillis() / 1000L;
        SharedPreferences pref = getSharedPreferences("notification_preferences", MODE_PRIVATE);
        // A missing timestamp reads as 0, so the first run after install always takes the branch
        // below.
        long secondSpecify = pref.getLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", 0);
        long delay = secondsNow - thirtyDays;
        // Runs when the last stamp is more than 30 days old. For example, a stamp 31 days ago is
        // below now minus 30 days, so it runs; a stamp 10 days ago is not, so nothing happens.
        if (delay > secondSpecify) {
            int _notifyOnce = pref.getInt("notifyonce", 0);
            // Unlike the others, this key defaults to 1, so the special-draw topic is subscribed
            // unless it was stored as 0.
            int _notifySpecialDraw = pref.getInt("notifyspecialdraw", 1);
            int _toto4d = pref.getInt("toto4d", 0);
            int _toto5d = pref.getInt("toto5d", 0);
            int _toto6d = pref.getInt("toto6d", 0);
            int _totoSupreme = pref.getInt("totosupreme", 0);

            int _damacai = pref.getInt("damacai", 0);
            int _damacai3p3d = pref.getInt("damacai3p3d", 0);

            int _magnum4d = pref.getInt("magnum4d", 0);
            int _magnumLife = pref.getInt("magnumlife", 0);

            int _sarawak = pref.getInt("sarawak", 0);

            int _sabah884d = pref.getInt("sabah884d", 0);

            int _stc = pref.getInt("stc", 0);

            int _singapore4d = pref.getInt("singapore4d", 0);
            int _singaporeToto = pref.getInt("singaporetoto", 0);

            int _gd4d = pref.getInt("gd4d", 0);
            int _gd6d = pref.getInt("gd6d", 0);
            int _gd7d = pref.getInt("gd7d", 0);


            // Keys for the live-draw topics, read with the same zero default as the game keys.
            int _live_toto4d_new = pref.getInt("live_toto4d_new", 0);
            int _live_damacai_new = pref.getInt("live_damacai_new", 0);

            int _live_magnum4d_new = pref.getInt("live_magnum4d_new", 0);

            int _live_sarawak_new = pref.getInt("live_sarawak_new", 0);
            int _live_sabah884d_new = pref.getInt("live_sabah884d_new", 0);

            int _live_singapore4d_new = pref.getInt("live_singapore4d_new", 0);

            int _live_stc_new = pref.getInt("live_stc_new", 0);
            int _live_gd4d_new = pref.getInt("live_gd4d_new", 0);

            // 0 means no version was ever stored, which the branch below treats as a first
            // install.
            int _fcm_current_app_version = pref.getInt("current_app_version", 0);

            SharedPreferences.Editor editor = getSharedPreferences("notification_preferences", MODE_PRIVATE).edit();
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            // These two topics are subscribed on every run of this branch, with no preference
            // check.
            firebaseMessaging.subscribeToTopic("my4d_update_v145"); //New AppVERSION
            firebaseMessaging.subscribeToTopic("new_result");


            // On a first install, four topics default to on: the preference, the static flag and
            // the subscription are set together. The local copies read above stay 0, so the
            // conditional block below does not subscribe them a second time.
            if (_fcm_current_app_version == 0) {
                //default notification-ON New/First Install Only.
                editor.putInt("toto4d", 1);
                editor.putInt("live_toto4d_new", 1);
                editor.putInt("live_stc_new", 1);
                editor.putInt("live_singapore4d_new", 1);

                Data_Toto_4d.notificationOn = 1;
                Live_Data_Toto_4d.notificationOn = 1;
                Live_Data_Stc_4d.notificationOn = 1;
                Live_Data_Singapore_4d.notificationOn = 1;

                firebaseMessaging.subscribeToTopic("toto4d");
                firebaseMessaging.subscribeToTopic("live_toto4d_new");
                firebaseMessaging.subscribeToTopic("live_stc_new");
                firebaseMessaging.subscribeToTopic("live_singapore4d_new");
            } else {
                // Unsubscribes the per-version topics from the stored version up to 144. For
                // example, a stored 140 removes v140 through v144. Once 145 is stored, the loop
                // body does not run.
                for (; _fcm_current_app_version < 145; _fcm_current_app_version++) { //145 is highestAppVersion
                    firebaseMessaging.unsubscribeFromTopic("/topics/my4d_update_v" + _fcm_current_app_version);
                }
            }

            // The stamp and version are written before the per-topic subscriptions; apply saves
            // them in the background.
            editor.putLong("PREF_NOTIFICATION_LAST_NOTIFICATION_SUBSCRIPTION_IN_SECONDS", secondsNow);
            editor.putInt("current_app_version", 145); //NewAppVersion
            editor.apply();



            // Each topic below is subscribed again only when its stored value is above 0.
            if (_notifyOnce > 0)
                firebaseMessaging.subscribeToTopic("notifyonce");
            if (_notifySpecialDraw > 0)
                firebaseMessaging.subscribeToTopic("notifyspecialdraw");

            if (_toto4d > 0)
                firebaseMessaging.subscribeToTopic("toto4d");
            if (_toto5d > 0)
                firebaseMessaging.subscribeToTopic("toto5d");
            if (_toto6d > 0)
                firebaseMessaging.subscribeToTopic("toto6d");
            // The Toto jackpot bell switches these three topics together.
            if (_totoSupreme > 0) {
                firebaseMessaging.subscribeToTopic("totosupreme");
                firebaseMessaging.subscribeToTopic("totopower");
                firebaseMessaging.subscribeToTopic("totostar");
            }

            if (_damacai > 0)
                firebaseMessaging.subscribeToTopic("damacai");
            if (_damacai3p3d > 0)
                firebaseMessaging.subscribeToTopic("damacai3p3d");

            if (_magnum4d > 0)
                firebaseMessaging.subscribeToTopic("magnum4d");
            if (_magnumLife > 0)
                firebaseMessaging.subscribeToTopic("magnumlife");

            if (_sarawak > 0)
                firebaseMessaging.subscribeToTopic("sarawak");

            if (_sabah884d > 0)
                firebaseMessaging.subscribeToTopic("sabah884d");

            if (_stc > 0)
                firebaseMessaging.subscribeToTopic("stc");

            if (_singapore4d > 0)
                firebaseMessaging.subscribeToTopic("singapore4d");
            if (_singaporeToto > 0)
                firebaseMessaging.subscribeToTopic("singaporetoto");

            if (_gd4d > 0)
                firebaseMessaging.subscribeToTopic("gd4d");
            if (_gd6d > 0)
                firebaseMessaging.subscribeToTopic("gd6d");
            if (_gd7d > 0)
                firebaseMessaging.subscribeToTopic("gd7d");

            if (_live_toto4d_new > 0)
                firebaseMessaging.subscribeToTopic("live_toto4d_new");

            if (_live_damacai_new > 0)
                firebaseMessaging.subscribeToTopic("live_damacai_new");

            if (_live_magnum4d_new > 0)
                firebaseMessaging.subscribeToTopic("live_magnum4d_new");

            if (_live_sarawak_new > 0)
                firebaseMessaging.subscribeToTopic("live_sarawak_new");

            if (_live_sabah884d_new > 0)
                firebaseMessaging.subscribeToTopic("live_sabah884d_new");

            if (_live_stc_new > 0)
                firebaseMessaging.subscribeToTopic("live_stc_new");

            if (_live_singapore4d_new > 0)
                firebaseMessaging.subscribeToTopic("live_singapore4d_new");

            if (_live_gd4d_new > 0)
                firebaseMessaging.subscribeToTopic("live_gd4d_new");


        }
    }


    //________________FCM____________________________________

    private synchronized void registerReceiver() {
        // Skipped until the initFCM thread has built the receiver; that thread registers it then.
        if (!isReceiverRegistered && mRegistrationBroadcastReceiver != null) {
            // Synchronized because the initFCM worker thread and onResume on the main thread both
            // call this method.
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    /**
     * Colors the tapped number red; nothing shown here changes it back.
     */
    public void resultNumberToggle(View view) {
        TextView textView = (TextView) view;
        textView.setTextColor(getResources().getColor(R.color.red));
    }

    /**
     * Called from HttpConnection after a successful fetch, so a page requested by a push intent
     * opens once its data is in.
     */
    private void loadIntentViewpagerPage() {
        viewPager.setCurrentItem(viewPagerPosition);
        // Called directly so the page's texts and colors are redrawn from the freshly fetched
        // data.
        viewpagerResetIconFocus(viewPagerPosition);
    }

    //__________________init_view_Pager_______________________
    private void initViewPager() {
        viewPager =  findViewById(R.id.viewpager);
        // The adapter receives the helpers in the order initPagesClass created them.
        viewPager.setAdapter(new ViewPagerAdapter(this, initToto4d, initToto5d, initToto6d, initTotoJp, initDamacai3d4dJp, initDamacai3p3d, initMagnum4d, initMagnumJpGold, initMagnumLife, initSarawak3d4d, initSabah3d, initSabah4d, initSabahLotto, initStc4d, initSingapore4d, initSingaporeToto, initGd4d, initGd6d, initGd7d));
        // A limit of 12 exceeds the highest position handled here, 8, so the neighboring pages
        // stay created while the user swipes.
        viewPager.setOffscreenPageLimit(12);

        // Jumps without animation to the page from the launch intent or from the previous
        // instance.
        viewPager.setCurrentItem(viewPagerPosition, false);

        // The scroll callbacks only call their super methods; page selection does the work.
        viewpagerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Saved in the static field so that later fetches and recreated activities return
                // to this page.
                viewPagerPosition = position;
                viewpagerResetIconFocus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        viewPager.registerOnPageChangeCallback(viewpagerPageChangeCallback);

        // Called directly because the callback was registered after the initial setCurrentItem.
        viewpagerResetIconFocus(viewPagerPosition);

    }

    private void viewpagerResetIconFocus(int position) {
        // Pages 0 to 7 repeat one pattern: reset all icons, highlight this page's icon, color the
        // root layout and toolbar, refresh the page helpers' texts, then prepare the interstitial
        // and try the app-open one. Page 8 only recolors and wires the settings page; any other
        // position does nothing.
        switch (position) {
            case 0:
                resetIcon();
                iv_toto.setImageResource(R.drawable.game_toto_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_toto));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_toto));
                initToto4d.setText();
                initToto5d.setText();
                initToto6d.setText();
                initTotoJp.setTextStar();
                initTotoJp.setTextTotoPower();
                initTotoJp.setTextSupreme();
                // Prepared on every game-page selection before showInterstitialAd1OnAppOpen tries
                // to show it.
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 1:
                resetIcon();
                iv_damacai.setImageResource(R.drawable.game_damacai_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_damacai));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_damacai));
                initDamacai3d4dJp.setText();
                initDamacai3p3d.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 2:
                resetIcon();
                iv_magnum.setImageResource(R.drawable.game_magnum_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_magnum));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_magnum));
                initMagnum4d.setText();
                initMagnumJpGold.setText();
                initMagnumLife.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 3:
                resetIcon();
                iv_sarawak.setImageResource(R.drawable.game_sarawak_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sarawak));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sarawak));
                initSarawak3d4d.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 4:
                resetIcon();
                iv_lotto.setImageResource(R.drawable.game_88_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sabah88));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_sabah88));
                initSabah3d.setText();
                initSabah4d.setText();
                initSabahLotto.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 5:
                resetIcon();
                iv_stc.setImageResource(R.drawable.game_stc_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_stc));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_stc));
                initStc4d.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 6:
                resetIcon();
                iv_singapore.setImageResource(R.drawable.game_singapore_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_singapore));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_singapore));
                initSingapore4d.setText();
                initSingaporeToto.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            case 7:
                resetIcon();
                iv_gd.setImageResource(R.drawable.game_gd_pick);
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_gd));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_gd));
                initGd4d.setText();
                initGd6d.setText();
                initGd7d.setText();
                myInterstitialAd1.initInterstitialAd1();
                showInterstitialAd1OnAppOpen();
                break;

            // The settings page has no icon of its own, so all icons stay unselected.
            case 8:
                resetIcon();
                mainActivityLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_setting));
                toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_setting));
                initSettingPage();
                break;
        }
    }


    /**
     * Lets the layout draw behind the status and navigation bars, then tints them; any exception
     * is printed and the default bar colors remain.
     */
    private void setMyStatusBarColor() {
        try {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            Window window = this.getWindow();

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.transparent));

            window.setNavigationBarColor(getResources().getColor(R.color.half_transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Puts all eight game icons back to their unselected images; the fields must already be bound
     * by init, so it runs after init in onCreate.
     */
    private void resetIcon() {

        iv_toto.setImageResource(R.drawable.game_toto);
        iv_damacai.setImageResource(R.drawable.game_damacai);
        iv_magnum.setImageResource(R.drawable.game_magnum);
        iv_sarawak.setImageResource(R.drawable.game_sarawak);
        iv_lotto.setImageResource(R.drawable.game_88);
        iv_stc.setImageResource(R.drawable.game_stc);
        iv_singapore.setImageResource(R.drawable.game_singapore);
        iv_gd.setImageResource(R.drawable.game_gd);


    }

    /**
     * Binds the game icons so that icon positions 0 to 7 match the page positions in
     * viewpagerResetIconFocus, and wires the share and no-ads buttons.
     */
    private void init() {
        iv_toto = findViewById(R.id.iv_toto);
        iv_toto.setOnClickListener(view -> {
            viewPager.setCurrentItem(0, true);

        });

        iv_damacai = findViewById(R.id.iv_damacai);
        iv_damacai.setOnClickListener(view -> {
            viewPager.setCurrentItem(1, true);

        });

        iv_magnum = findViewById(R.id.iv_magnum);
        iv_magnum.setOnClickListener(view -> {
            viewPager.setCurrentItem(2, true);

        });


        iv_sarawak = findViewById(R.id.iv_sarawak);
        iv_sarawak.setOnClickListener(view -> {
            viewPager.setCurrentItem(3, true);

        });

        iv_lotto = findViewById(R.id.iv_lotto);
        iv_lotto.setOnClickListener(view -> {
            viewPager.setCurrentItem(4, true);

        });

        iv_stc = findViewById(R.id.iv_stc);
        iv_stc.setOnClickListener(view -> {
            viewPager.setCurrentItem(5, true);

        });

        iv_singapore = findViewById(R.id.iv_singapore);
        iv_singapore.setOnClickListener(view -> {
            viewPager.setCurrentItem(6, true);

        });


        iv_gd = findViewById(R.id.iv_gd);
        iv_gd.setOnClickListener(view -> {
            viewPager.setCurrentItem(7, true);

        });
        // Sends the same share text as the settings page button, with the same fallback to a
        // chooser.
        ImageView iv_setting = findViewById(R.id.iv_share_whatsapps);
        iv_setting.setOnClickListener(view -> {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "Lucky4D App Free \nhttps://play.google.com/store/apps/details?id=net.talnolix.my4d");
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException ex) {
                intent.setPackage(null);
                startActivity(Intent.createChooser(intent, "Start with..."));
            }
        });

        // Opens the no-ads dialog with an end time 22 hours ahead, in seconds.
        ImageView iv_show_no_ads = findViewById(R.id.iv_no_ads);
        iv_show_no_ads.setOnClickListener(view -> {

            // 22 × 60 × 60 = 79,200 seconds are added to the current Unix time.
            long currentTimeInSeconds = System.currentTimeMillis() / 1000L;
            //userClick without mission, give 22 houres.
            long endDays_OneShow = currentTimeInSeconds + (22 * 60 * 60);

            ShowAlertDialog.showNoAdsDialog(this, (String) getText(R.string.no_ads_title), (String) getText(R.string.no_ads_body), endDays_OneShow);
        });

    }

    //__________________init_view_end__________________________



    private boolean checkIfPastDateSelected(int year,int monthOfYear, int dayOfMonth) {
        // Returns true only for a day strictly before the construction day, with both calendars
        // set to midnight in Kuala Lumpur time.
        Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        // monthOfYear is zero-based, as the date picker supplies it, and matches Calendar's
        // months.
        calendar2.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        Calendar calendar3 = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"));
        calendar3.set(mYear, mMonth, mDay, 0, 0, 0);
        calendar3.set(Calendar.MILLISECOND, 0);
        // Equal midnights return false, so picking the creation day itself is rejected as well as
        // any later day.
        return calendar3.getTimeInMillis() > calendar2.getTimeInMillis();
    }

    // Spins the refresh button until the result request reports back, polling every 3 seconds.
    final Runnable waitingResultRunnable = new Runnable() {
        // Each pass does one of two things. It either stops the spinner, shows the swap button and
        // restores the white icon, or it starts the spin and reschedules itself 3 seconds later.
        // It keeps going until connectionDone turns true or the activity is destroyed.
        public void run() {
            if (connectionDone) {
                // Reached only on a handler pass, which runs on the main thread, so the views are
                // changed directly.
                toolbar_btn_renew.clearAnimation();
                toolbar_btn_swap.setVisibility(View.VISIBLE);
                toolbar_btn_renew.setImageResource(R.drawable.ic_appbar_refresh_white_36dp);
            } else {
                // Posted because a direct call, as from the date picker listener, can come from
                // outside the main thread.
                runOnUiThread(()-> {
                    try {
                        // Starts the rotation only when none is attached, so passes every 3
                        // seconds do not restart it; clearAnimation in the done branch lets the
                        // next fetch start it afresh.
                        if (toolbar_btn_renew.getAnimation() == null) {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                            toolbar_btn_renew.startAnimation(animation);
                        }
                    }

                        catch (Exception e){
                    }
                });


                // A direct run while a pass is pending replaces it, so only one chain runs.
                mHandler.removeCallbacks(waitingResultRunnable);
                mHandler.postDelayed(waitingResultRunnable, DELAY3000);
            }
        }
    };

    /**
     * Receives pushed game ids from the messaging service's observable; a null argument is
     * ignored.
     */
    @Override
    public void update(Observable o, Object arg) {

        if (arg == null) {
            return;
        } else {

            // The argument's text must be a decimal integer; anything else throws
            // NumberFormatException out of this method.
            notificationGameId = Integer.parseInt(arg.toString());
        }
        // Posted to the main thread, since update may be called from whatever thread notifies the
        // observers.
        runOnUiThread(() -> {
            MyNotificationFunction.getInstance().toastMessage(getApplicationContext(), this, notificationGameId);
        });
    }

}
