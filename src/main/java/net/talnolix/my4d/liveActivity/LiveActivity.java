/*
 * Runs the live results screen: a nine-page ViewPager2 whose pages are filled by per-game helper
 * objects, with a row of game icons that select pages and recolour the system bars and toolbar.
 * New records arrive through the Observer callback from the shared observable held by
 * MyAmplifyApp. Each record first raises a per-game "new" flag in static data classes, then, on
 * the UI thread, refreshes only the helpers of the page stored in the static viewPagerPosition and
 * may play a sound. The lifecycle methods keep that position, the static liveActivityIsActive
 * flag, the indicator icon, the ad views and a local broadcast receiver in step, with 99 standing
 * for "no page selected". Notification toggles save per-game switches in preferences and mirror
 * them into the data classes and messaging topics.
 */
package net.talnolix.my4d.liveActivity;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amplifyframework.datastore.generated.model.Livemy4d;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import net.talnolix.my4d.MyAmplifyApp;
import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.MyInterstitialAd1;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.data.LiveConstants;
import net.talnolix.my4d.liveActivity.data.Live_Data_Damacai_3d4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Damacai_3p3d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Gd_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Magnum_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Magnum_Life;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_3d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sabah88_lotto;
import net.talnolix.my4d.liveActivity.data.Live_Data_Sarawak_3d4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Singapore_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Singapore_Toto;
import net.talnolix.my4d.liveActivity.data.Live_Data_Stc_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_4d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_5d;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Power;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Star;
import net.talnolix.my4d.liveActivity.data.Live_Data_Toto_Jp_Supreme;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitDamacai3d4dJp;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitDamacai3p3d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitGd4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitGd6d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitGd7d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitMagnum4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitMagnumJpGold;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitMagnumLife;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitSabah3d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitSabah4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitSabahLotto;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitSarawak3d4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitSingapore4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitSingaporeToto;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitStc4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitToto4d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitToto5d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitToto6d;
import net.talnolix.my4d.liveActivity.live_init_view.LiveInitTotoJp;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;

/**
 * Registers as an Observer of MyAmplifyApp's shared observable in onCreate and removes itself in
 * onDestroy; update is the only entry point for incoming records. Page indices 0 to 8 are used the
 * same way by init, viewpagerResetIconFocus and datastoreChange, so adding or reordering a page
 * means changing all three together with the adapter arguments in initViewPager.
 */
public class LiveActivity extends FragmentActivity implements Observer {
    /**
     * Public and assigned in initViewPager; the icon listeners, onNewIntent and the delayed
     * re-selection in onResume all dereference it, so it must be set before any of them can run.
     */
    public ViewPager2 viewPager;
    /**
     * Assigned near the end of onCreate; onResume calls amplifyQuery on it inside a try block, so
     * a missing instance only skips the re-query.
     */
    MyAmplifyApp myAmplifyApp;

    //init view
    private LiveInitToto4d initToto4d;
    /**
     * Like initToto4d above, each page helper is created once in initPagesClass, handed to the
     * pager adapter, and afterwards driven by this class through setText and resetNewStatus.
     * onResume, onPause and onDestroy dereference several of them without null checks, so
     * initPagesClass must run before the first resume.
     */
    private LiveInitToto5d initToto5d;
    private LiveInitToto6d initToto6d;
    private LiveInitTotoJp initTotoJp;
    private LiveInitDamacai3d4dJp initDamacai3d4dJp;
    private LiveInitDamacai3p3d initDamacai3p3d;
    private LiveInitMagnum4d initMagnum4d;
    private LiveInitMagnumJpGold initMagnumJpGold;
    private LiveInitMagnumLife initMagnumLife;
    private LiveInitSarawak3d4d initSarawak3d4d;
    private LiveInitSabah3d initSabah3d;
    private LiveInitSabah4d initSabah4d;
    private LiveInitSabahLotto initSabahLotto;
    private LiveInitStc4d initStc4d;
    private LiveInitSingapore4d initSingapore4d;
    private LiveInitSingaporeToto initSingaporeToto;
    private LiveInitGd4d initGd4d;
    private LiveInitGd6d initGd6d;
    private LiveInitGd7d initGd7d;

    /**
     * Kept in a field after registration in initViewPager; its onPageSelected is what writes the
     * shared viewPagerPosition.
     */
    ViewPager2.OnPageChangeCallback viewpagerPageChangeCallback;

    /**
     * Created in onCreate with the tag "liveActivity"; initInterstitialAd1 is called again once
     * the Mobile Ads SDK reports initialisation and on every page selection.
     */
    private MyInterstitialAd1 myInterstitialAd1;
    private LinearLayout toolbar_btn_swap;  //返回MainActivity button
    private ImageView toolbar_btn_live_share;
    private Toolbar toolbar;
    /**
     * Guards registerReceiver so the receiver is added once per resume cycle; onPause clears it
     * after unregistering.
     */
    private boolean isReceiverRegistered;
    /**
     * Built on the background thread started by initFCM, so it is null until that thread runs;
     * registerReceiver skips registration while it is null, and onResume tries again later.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Preference key read by the registration receiver from the default shared preferences.
     */
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    /**
     * Local broadcast action the registration receiver's IntentFilter listens for.
     */
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    /**
     * Static, so the selected page outlives a single instance of this activity. Pages use 0 to 8;
     * 99 marks "no page", which sends datastoreChange to its default case. It is written by
     * onPageSelected and by the intent parser, and set to 99 in onPause and by the swap button.
     */
    private static int viewPagerPosition;
    /**
     * Only a scratch value inside getViewpagerPositionFromFcmIntent: it receives the mapped page,
     * is copied to viewPagerPosition, then goes back to 99.
     */
    private static int intentPosition = 99;

    /**
     * Game icons bound in init; resetIcon sets all nine to their plain drawables and each page
     * case then sets one of them to its "pick" drawable.
     */
    private ImageView iv_live;
    private ImageView iv_toto;
    private ImageView iv_damacai;
    private ImageView iv_magnum;
    private ImageView iv_sarawak;
    private ImageView iv_lotto;
    private ImageView iv_stc;
    private ImageView iv_singapore;
    private ImageView iv_gd;

    /**
     * Rebuilt with a new adapter each time page 0 is selected or a record arrives while page 0 is
     * current; recyclerViewInitiated is set to true after each rebuild.
     */
    RecyclerView recyclerView;
    Live4dRecyclerViewAdapter adapter;
    boolean recyclerViewInitiated = false;

    /**
     * Loaded in onCreate from the app's raw live_result resource; stays null if that lookup
     * throws.
     */
    Ringtone ringtone;

    /**
     * Green while the pager exists and the activity is started or resumed, red after onPause or
     * onStop.
     */
    private ImageView liveIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMyStatusBarColor(); //調整全螢幕手機的上下佈局

        // Static flag on MyAmplifyApp; this class sets it true in onCreate, onStart and onResume
        // and false in onPause, onStop and onDestroy.
        MyAmplifyApp.liveActivityIsActive = true;

        // The layout must be inflated before any findViewById below, including the ones inside
        // init, initToolbarBtn and initViewPager.
        setContentView(R.layout.activity_live);

        // Replaces the default inline banner sizes with ones fitted to this screen's width.
        setAdSize(); //set admob banner ad size

        // Starts loading an interstitial at once; if the Mobile Ads SDK has not been initialised
        // yet in this process, the callback below initialises the ad a second time after the SDK
        // reports completion.
        myInterstitialAd1 = new MyInterstitialAd1(getApplicationContext(), LiveActivity.this, "liveActivity");
        myInterstitialAd1.initInterstitialAd1();

        // adsMediationInitiated is static, so MobileAds.initialize is requested only until one
        // completion callback has set it; later instances skip the call.
        if (!MyConstants.adsMediationInitiated) {
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    MyConstants.adsMediationInitiated = true;
                    myInterstitialAd1.initInterstitialAd1();
                }
            });
        }

        // Must run before initViewPager, which opens the pager at the page this sets in
        // viewPagerPosition.
        getViewpagerPositionFromFcmIntent(getIntent());

        // Order matters: the page helpers must exist before initViewPager passes them to the
        // adapter, init must bind the icons before resetIcon touches them, and the toolbar must be
        // found before the page callback recolours it.
        initPagesClass();
        // Returns immediately; the receiver is created and registered on a separate thread.
        initFCM();
        init();
        initToolbarBtn();

        // Leaves every icon in its plain state; the highlight comes from viewpagerResetIconFocus
        // when a page is selected.
        resetIcon();
        toolbar = findViewById(R.id.toolbar_live);

        initViewPager();

        // The application object is expected to be MyAmplifyApp; the cast throws
        // ClassCastException otherwise.
        myAmplifyApp = (MyAmplifyApp) getApplication();
        // Adds this activity only when the shared observable has no observers at all. An instance
        // created while another observer is still attached receives no updates; onDestroy
        // detaches it again.
        if (MyAmplifyApp.getObserver().countObservers() == 0){
            MyAmplifyApp.getObserver().addObserver(this);
        }

        // initViewPager has already assigned viewPager, so this normally shows the green icon; the
        // same check is repeated in onStart and onResume.
        liveIndicator = findViewById(R.id.live_indicator);
        if (viewPager != null) {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_green_24);
        } else {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        }

        try{
            Uri notification = Uri.parse("android.resource://" + getPackageName() + "/raw/live_result");
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads the FROM_ACTIVITY extra; getViewpagerPositionFromFcmIntent has already compared
        // the same key with MAIN_ACTIVITY to set liveActivity_fromMainActivity.
        String fromActivityName = getIntent().getStringExtra("FROM_ACTIVITY");
        if (fromActivityName != null) {
            fromActivityName.contains("INTRO_ACTIVITY");
        }

    }

    /**
     * call this method init inlineAdSize & inlineLimitAdSize
     * it will auto calculate the inlineAdSize and inlineLimitAdSize according to different screen size
     */
    public void setAdSize(){
        // Reads the current display's metrics to get its width in pixels and its density, the two
        // inputs of the dp conversion below.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360 dp, so
        // adapterWidth = 300 and limitWidth = 320. 540 px at density 2.0 gives 270 dp, so both
        // are capped to 270.
        int adWidth = (int) (widthPixels / density);
        int adapterWidth = Math.min(adWidth, 300);
        int limitWidth = Math.min(adWidth, 320);
        // The adaptive banner keeps the chosen width and treats the second argument as a maximum
        // height: 250 dp for inlineAdSize, 100 dp for inlineLimitAdSize.
        inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(adapterWidth, 250);
        inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(limitWidth, 100);
    }

    /**
     * Field initialisers run when the activity is constructed, so these defaults hold until
     * setAdSize runs in onCreate; they equal what setAdSize computes on any screen at least 320 dp
     * wide.
     */
    private AdSize inlineAdSize = AdSize.getInlineAdaptiveBannerAdSize(300, 250);

    /**
     * Returns whichever size is current: the default above, or the one setAdSize computed.
     */
    public AdSize getInlineAdSize() {
        return inlineAdSize;
    }

    private AdSize inlineLimitAdSize = AdSize.getInlineAdaptiveBannerAdSize(320, 100);

    /**
     * Returns the smaller 100 dp ceiling size, again either the default or the computed one.
     */
    public AdSize getInlineLimitAdSize() {
        return inlineLimitAdSize;
    }

    /**
     * receive Livemy4d from the MyAmplifyApp observer
     */
    @Override
    public void update(Observable observable, Object o) {
        // Ignores both callback arguments and reads the latest record from MyAmplifyApp's
        // observable instead.
        Livemy4d newData = MyAmplifyApp.getObserver().getLivemy4d();

        // Runs on whichever thread notified the observers, before any view work is posted.
        updateNewStatus(newData, LiveConstants.DDATE);

        // datastoreChange touches views, so it is posted to the UI thread; viewPagerPosition is
        // read when the posted task runs, not when the record arrived, so a page change in between
        // redirects the refresh.
        runOnUiThread(() -> {
            try {
                // The record's game code decides whether the sound plays; a NullPointerException
                // thrown here is discarded and the record simply refreshes nothing.
                datastoreChange(viewPagerPosition, newData.getName());
            }catch (NullPointerException e){

            }
        });
    }

    /**
     * Makes the window draw edge to edge: content extends behind the system bars, the status bar
     * becomes transparent and the navigation bar half-transparent. Any exception is printed and
     * the window keeps its previous colours.
     */
    private void setMyStatusBarColor() {
        try {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(R.color.half_transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens MainActivity tagged with FROM_ACTIVITY = LIVE_ACTIVITY and finishes this activity so
     * it leaves the back stack; both the swap button and the back key end here.
     */
    private void gotoMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FROM_ACTIVITY","LIVE_ACTIVITY");
        startActivity(intent);
        finish();
    }

    /**
     * Creates one helper per game view, each bound to this activity. Several helpers share one
     * page, as viewpagerResetIconFocus shows: page 3, for example, refreshes initMagnum4d,
     * initMagnumJpGold and initMagnumLife together.
     */
    private void initPagesClass() {
        initToto4d = new LiveInitToto4d(this);
        initToto5d = new LiveInitToto5d(this);
        initToto6d = new LiveInitToto6d(this);
        initTotoJp = new LiveInitTotoJp(this);
        initDamacai3d4dJp = new LiveInitDamacai3d4dJp(this);
        initDamacai3p3d = new LiveInitDamacai3p3d(this);
        initMagnum4d = new LiveInitMagnum4d(this);
        initMagnumJpGold = new LiveInitMagnumJpGold(this);
        initMagnumLife = new LiveInitMagnumLife(this);
        initSarawak3d4d = new LiveInitSarawak3d4d(this);
        initSabah3d = new LiveInitSabah3d(this);
        initSabah4d = new LiveInitSabah4d(this);
        initSabahLotto = new LiveInitSabahLotto(this);
        initStc4d = new LiveInitStc4d(this);
        initSingapore4d = new LiveInitSingapore4d(this);
        initSingaporeToto = new LiveInitSingaporeToto(this);
        initGd4d = new LiveInitGd4d(this);
        initGd6d = new LiveInitGd6d(this);
        initGd7d = new LiveInitGd7d(this);
    }

    /**
     * Maps the load_method_id extra to a page: 41 to 48 give pages 1 to 8, anything else,
     * including a missing extra read as 0, gives page 0. For example 44 sets intentPosition to 4
     * and then viewPagerPosition to 4, the page the Sarawak icon selects.
     */
    private void getViewpagerPositionFromFcmIntent(Intent intent){
        int position = intent.getIntExtra("load_method_id",0);
        // Objects.equals treats a missing extra as false; the flag is static and later decides
        // whether the back key returns to MainActivity or ends the task.
        MyConstants.liveActivity_fromMainActivity = Objects.equals(intent.getStringExtra("FROM_ACTIVITY"), "MAIN_ACTIVITY");

        switch (position) {
            case 41:
                intentPosition = 1;
                break;
            case 42:
                intentPosition = 2;
                break;
            case 43:
                intentPosition = 3;
                break;
            case 44:
                intentPosition = 4;
               break;
            case 45:
                intentPosition = 5;
                break;
            case 46:
                intentPosition = 6;
                break;
            case 47:
                intentPosition = 7;
                break;
            case 48:
                intentPosition = 8;
                break;
            default:
                intentPosition = 0;
                break;
        }
        // Copies the mapped page into the shared position before the reset below.
        viewPagerPosition = intentPosition;
        intentPosition = 99;    //reset variable for next time callback
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // cancelAll removes every notification this app has posted, not only the one that was
        // tapped.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();     //clear all notifications
        // Moves the pager too, since onResume re-selects the pager's current page.
        getViewpagerPositionFromFcmIntent(intent);
        viewPager.setCurrentItem(viewPagerPosition, false);
    }

    /**
     * initiate FCM
     */
    private void initFCM() {
        // The receiver is created and registered on a new thread, so onCreate does not wait for
        // it. Because onResume may run before or after that thread, both paths go through the
        // synchronized registerReceiver.
        Thread initFCMThread = new Thread(() -> {
            mRegistrationBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each REGISTRATION_COMPLETE broadcast reads the SENT_TOKEN_TO_SERVER flag
                    // from the default shared preferences, with false as the default.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    sharedPreferences.getBoolean(SENT_TOKEN_TO_SERVER, false);
                }
            };
            registerReceiver();
        });
        initFCMThread.start();
    }

    /**
     * initiate Toolbar button (swap button & share button)
     */
    private void initToolbarBtn() {
        /**
         * 按鈕返回MainActivity
         */
        toolbar_btn_swap = findViewById(R.id.swap_from_liveactivity);
        // Setting viewPagerPosition to 99 keeps a record that arrives during the transition from
        // refreshing a page. The value 1 selects the "open MainActivity" branch of
        // buttonNoClickController. When interstitials are allowed and one is loaded, the ad helper
        // is shown instead of navigating directly.
        toolbar_btn_swap.setOnClickListener(view -> {
            viewPagerPosition = 99;
            MyConstants.liveActivityButtonNoClick = 1;
            if (Data_AdsSetting.allowAdsInterstitial2 && MyConstants.interstitialAd1 != null) {
                myInterstitialAd1.showInterstitialAd1(LiveActivity.this, "liveActivity"); //show ads then go Main
            } else {
                gotoMainActivity();
            }
        });
        toolbar_btn_live_share = findViewById(R.id.toolbar_btn_live_share);
        // Shares a plain-text message aimed at one messaging app's package; if that app is
        // missing, startActivity throws ActivityNotFoundException and the same intent, with its
        // package cleared, is offered through a system chooser.
        toolbar_btn_live_share.setOnClickListener(view -> {
            //toolbar share button
            Intent sendIntent = new Intent();
            sendIntent.setAction(android.content.Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"LIVE 4D App");
            // The text is the share_messege string immediately followed by the app's store listing
            // address, with no separator added between them.
            sendIntent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.share_messege) + "https://play.google.com/store/apps/details?id=net.talnolix.my4d");
            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException ex) {
                sendIntent.setPackage(null);
                startActivity(Intent.createChooser(sendIntent, "Start with..."));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the indicator check so the icon turns green again after onStop had made it red.
        MyAmplifyApp.liveActivityIsActive = true;

        if (viewPager != null) {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_green_24);
        } else {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        }
    }

    /**
     * mark the live activity as inactive
     */
    @Override
    protected void onStop() {
        // Marks the activity inactive and shows the red indicator before the base class stops it.
        MyAmplifyApp.liveActivityIsActive = false;
        liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        super.onStop();
    }

    @Override
    protected void onResume(){
        super.onResume();
        MyAmplifyApp.liveActivityIsActive = true;
        if (viewPager != null) {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_green_24);
        } else {
            liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);
        }
        // Registers the receiver again after onPause removed it; the call does nothing until the
        // initFCM thread has built the receiver.
        registerReceiver();

        //re-query data and refresh the current page
        try {
            // Asks the application to re-query records. One second later the pager moves one page
            // away and back, which fires onPageSelected for the current page, restores
            // viewPagerPosition (cleared to 99 in onPause) and reruns that page's setText. Pages
            // run from 0 to 8, so index 8 steps back to 7 while every lower index steps forward:
            // page 3 goes to 4 and back to 3. Any exception here is swallowed.
            myAmplifyApp.amplifyQuery();
            if (viewPager.getCurrentItem() < 8) {
                final int currentIndex = viewPager.getCurrentItem();
                // new Handler() binds to the calling thread's looper, here the main thread, so the
                // delayed page changes run on the UI thread.
                new Handler().postDelayed(() -> {
                    viewPager.setCurrentItem(currentIndex + 1);
                    viewPager.setCurrentItem(currentIndex);
                }, 1000);
            } else {
                final int currentIndex = viewPager.getCurrentItem();
                new Handler().postDelayed(() -> {
                    viewPager.setCurrentItem(currentIndex - 1);
                    viewPager.setCurrentItem(currentIndex);
                }, 1000);
            }
        } catch (Exception e) {
            //nothing
        }

        //重新打開activity時，resume admob view
        if (initToto4d.mAdView1 != null) {
            // The same sixteen ad view fields appear in onResume, onPause and onDestroy, each
            // checked for null first; an ad view added to a page helper has to be added to all
            // three lists to be resumed, paused and destroyed with the activity.
            initToto4d.mAdView1.resume();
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
        // Reloads the notification switches from preferences on every resume, so values changed
        // while the activity was away are picked up.
        checkNotificationSetting();
    }

    @Override
    protected void onPause() {
        // Marks the activity inactive and shows the red indicator; onResume reverses both.
        MyAmplifyApp.liveActivityIsActive = false;
        liveIndicator.setImageResource(R.drawable.ic_radio_button_red_24);

        // With 99, datastoreChange takes its default branch, so records arriving while paused
        // still pass through updateNewStatus but refresh no page; onResume's page toggle restores
        // the real position.
        viewPagerPosition = 99;

        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.pause();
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

        //unregister the registration receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        // Cleared so the next onResume registers the receiver again.
        isReceiverRegistered = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        MyAmplifyApp.liveActivityIsActive = false;
        // Detached, so that the next LiveActivity registers itself for live records.
        MyAmplifyApp.getObserver().deleteObserver(this);

        // Destroys the same ad views that onPause paused, before the base class tears the activity
        // down.
        if (initToto4d.mAdView1 != null) {
            initToto4d.mAdView1.destroy();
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
        super.onDestroy();
    }

    /**
     * handle the Android BACK button,
     * call showInterstitialAd1
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets code 2, the "leave" branch of buttonNoClickController, and returns true so the
        // base class does not also handle the key. If showing the ad or navigating throws, the
        // exception is printed and the key falls through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyConstants.liveActivityButtonNoClick = 2;
            try {
                if (Data_AdsSetting.allowAdsInterstitial2 && MyConstants.interstitialAd1 != null) {
                    myInterstitialAd1.showInterstitialAd1(LiveActivity.this, "liveActivity"); //show ads then back Main
                } else {
                    buttonNoClickController();  //執行按鍵事件
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Keys other than back go straight to the base class.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * register the BroadcastReceiver for registration complete
     */
    private synchronized void registerReceiver() {
        // Both the initFCM thread and onResume call this; the flag keeps the receiver from being
        // registered twice, and none is registered before that thread has built it.
        if (!isReceiverRegistered && mRegistrationBroadcastReceiver != null) {
            // Registers through LocalBroadcastManager, so only broadcasts sent through that
            // manager within this process reach the receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter(REGISTRATION_COMPLETE));
            isReceiverRegistered = true;
        }
    }

    /**
     * Carries out the navigation requested by MyConstants.liveActivityButtonNoClick: 1 opens
     * MainActivity; 2 opens MainActivity only if this activity was launched from it and otherwise
     * ends the task; any other value does nothing.
     */
    private void buttonNoClickController(){
        if (MyConstants.liveActivityButtonNoClick == 1) {
            gotoMainActivity();             //toggle int 1 go MainActivity
        } else if (MyConstants.liveActivityButtonNoClick == 2) {
            if (MyConstants.liveActivity_fromMainActivity) {
                gotoMainActivity();
            } else {
                finishAndRemoveTask();      //toggle int 2 finish Activity(remove from history)
            }
         }
        // The code is cleared in every case, so a later call without a new button or key press
        // does nothing.
        MyConstants.liveActivityButtonNoClick = 0;
    }

    /**
     * initiate viewpager
     */
    private void initViewPager() {
            // The page contents come from this adapter, while init, viewpagerResetIconFocus and
            // datastoreChange assume page indices 0 to 8 in one fixed order; the adapter arguments
            // and those three methods must stay consistent.
            viewPager = findViewById(R.id.live_viewpager);
            LiveViewPagerAdapter liveViewPagerAdapter = new LiveViewPagerAdapter(this, initToto4d,
                    initToto5d, initToto6d, initTotoJp,
                    initDamacai3d4dJp, initDamacai3p3d,
                    initMagnum4d, initMagnumJpGold, initMagnumLife,
                    initSarawak3d4d,
                    initSabah3d, initSabah4d, initSabahLotto,
                    initStc4d,
                    initSingapore4d, initSingaporeToto,
                    initGd4d, initGd6d, initGd7d);
            viewPager.setAdapter(liveViewPagerAdapter);
            viewPager.setOffscreenPageLimit(10);    //set max pager Offset limit
            // Opens at the page chosen from the launch intent, without animation; 0 when the
            // intent named no page.
            viewPager.setCurrentItem(viewPagerPosition, false);
            // Only onPageSelected adds behaviour; the other two overrides just call the base
            // class.
            viewpagerPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Stored in the static field so that datastoreChange, posted from update,
                    // knows which page's helpers to refresh.
                    viewPagerPosition = position;
                    viewpagerResetIconFocus(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            };
            viewPager.registerOnPageChangeCallback(viewpagerPageChangeCallback);
    }

    /**
     * update icon focus, bar colors and page content for the selected page
     */
    private void viewpagerResetIconFocus(int position){
            // For each page: resets all icons, marks the page's icon, colours the status bar and
            // toolbar (even pages use background_live_even, odd pages background_live_odd),
            // refreshes the page's helpers and reinitialises the interstitial.
            // NullPointerExceptions from the refresh are swallowed, leaving the page as it was.
            switch (position) {
                case 0:
                    resetIcon();
                    try {
                            iv_live.setImageResource(R.drawable.game_live_pick);
                            setMyStatusBarColor(R.color.background_live_even);
                            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_even));

                            // Page 0 builds a fresh adapter over MyAmplifyApp.list4d on each
                            // selection, laid out as a three-column grid, then scrolls to the last
                            // item of that list. Any exception in this block is caught, including
                            // one from the scroll or the interstitial call.
                            recyclerView = findViewById(R.id.rv4d);
                            adapter = new Live4dRecyclerViewAdapter(this, MyAmplifyApp.list4d);
                            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
                            recyclerView.setAdapter(adapter);
                            recyclerViewInitiated = true;

                            recyclerView.scrollToPosition(MyAmplifyApp.list4d.size() - 1);

                            myInterstitialAd1.initInterstitialAd1();
                    } catch (Exception e){

                    }
                    break;
                case 1:
                    resetIcon();
                    iv_toto.setImageResource(R.drawable.game_toto_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);

                    try {
                        initToto4d.setText();
                        initToto5d.setText();
                        initToto6d.setText();
                        // The Jp helper has one refresh per game, star, power and supreme, and all
                        // three run for page 1.
                        initTotoJp.setTextStar();
                        initTotoJp.setTextTotoPower();
                        initTotoJp.setTextSupreme();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 2:
                    resetIcon();
                    iv_damacai.setImageResource(R.drawable.game_damacai_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);

                    try{
                        initDamacai3d4dJp.setText();
                        initDamacai3p3d.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 3:
                    resetIcon();
                    iv_magnum.setImageResource(R.drawable.game_magnum_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);

                    try{
                        initMagnum4d.setText();
                        initMagnumJpGold.setText();
                        initMagnumLife.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 4:
                    resetIcon();
                    iv_sarawak.setImageResource(R.drawable.game_sarawak_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);

                    try{
                        initSarawak3d4d.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 5:
                    resetIcon();
                    iv_lotto.setImageResource(R.drawable.game_88_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);

                    try{
                        initSabah3d.setText();
                        initSabah4d.setText();
                        initSabahLotto.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 6:
                    resetIcon();
                    iv_stc.setImageResource(R.drawable.game_stc_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);

                    try{
                        initStc4d.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 7:
                    resetIcon();
                    iv_singapore.setImageResource(R.drawable.game_singapore_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_odd));
                    setMyStatusBarColor(R.color.background_live_odd);

                    try{
                        initSingapore4d.setText();
                        initSingaporeToto.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                case 8:
                    resetIcon();
                    iv_gd.setImageResource(R.drawable.game_gd_pick);
                    toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.background_live_even));
                    setMyStatusBarColor(R.color.background_live_even);

                    try{
                        initGd4d.setText();
                        initGd6d.setText();
                        initGd7d.setText();

                        myInterstitialAd1.initInterstitialAd1();
                    }catch (NullPointerException e){

                    }
                    break;
                // Positions outside 0 to 8 change nothing.
                default:
                    break;
            }
    }

    /**
     * receive data from AmplifyApp(LiveActivity implements Observer)
     * update the current page and play the ringtone for a matching game
     */
    private void datastoreChange(int position, String name) {
            // Refreshes the helpers of the given page whatever game the record belongs to, and
            // plays the sound only when the record's name contains that page's code. For example
            // "MG4D_P5" arriving on page 3 refreshes the three Magnum helpers and rings; on page 2
            // it refreshes the Damacai helpers silently; with position 99 nothing happens.
            switch (position) {
                case 0:
                    try {
                        recyclerView = findViewById(R.id.rv4d);
                        adapter = new Live4dRecyclerViewAdapter(this, MyAmplifyApp.list4d);
                        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
                        recyclerView.setAdapter(adapter);
                        recyclerViewInitiated = true;

                        recyclerView.scrollToPosition(MyAmplifyApp.list4d.size() - 1);

                        // Page 0 matches on "4D" alone, so "SG4D_PC1" rings here while "SGTT_B1"
                        // does not.
                        if (name.contains("4D")) {
                            // ringtone is null if its lookup in onCreate failed. The resulting
                            // exception is caught after the text has already been refreshed, so
                            // only the sound is lost.
                            ringtone.play();
                        }
                    } catch (Exception e){

                    }
                    break;
                case 1:
                    try{
                        initToto4d.setText();
                        initToto5d.setText();
                        initToto6d.setText();
                        initTotoJp.setTextStar();
                        initTotoJp.setTextTotoPower();
                        initTotoJp.setTextSupreme();

                        // Any name containing "TT" rings on page 1, for example "TT5D_P2" or
                        // "TTPOWER_B3".
                        if (name.contains("TT")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){

                    }
                    break;
                case 2:
                    try{
                        initDamacai3d4dJp.setText();
                        initDamacai3p3d.setText();

                        if (name.contains("DM")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                case 3:
                    try{
                        initMagnum4d.setText();
                        initMagnumJpGold.setText();
                        initMagnumLife.setText();

                        if (name.contains("MG")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                case 4:
                    try{
                        initSarawak3d4d.setText();

                        if (name.contains("SW")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                case 5:
                    try{
                        initSabah3d.setText();
                        initSabah4d.setText();
                        initSabahLotto.setText();

                        if (name.contains("SB")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                case 6:
                    try{
                        initStc4d.setText();

                        if (name.contains("ST")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                case 7:
                    try{
                        initSingapore4d.setText();
                        initSingaporeToto.setText();

                        if (name.contains("SG")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                case 8:
                    try{
                        initGd4d.setText();
                        initGd6d.setText();
                        initGd7d.setText();

                        if (name.contains("GD")) {
                            ringtone.play();
                        }
                    }catch (NullPointerException e){
                        //nothing
                    }
                    break;
                default:
                    break;
            }
    }

    /**
     * change StatusBar color when ViewPager switch page
     * @param colorCode
     */
    private void setMyStatusBarColor(int colorCode) {
        // Takes a colour resource id and applies it to the status bar only; the caller colours the
        // toolbar separately. Exceptions, such as an unknown resource id, are printed and ignored.
        try {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(colorCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * change Icon theme when ViewPager switch page
     */
    private void resetIcon() {
        // Requires init to have bound all nine icons; every page case calls this before setting
        // its own highlighted drawable.
        iv_live.setImageResource(R.drawable.game_live);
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
     * bind the game icons that switch the ViewPager page
     */
    private void init() {
            /**
             * 按鈕組
             */
            iv_live = findViewById(R.id.iv_all_live);
            // Each icon smooth-scrolls the pager to its page: live 0, toto 1, damacai 2, magnum 3,
            // sarawak 4, lotto 5, stc 6, singapore 7, gd 8. The resulting onPageSelected does the
            // highlighting, not the click itself.
            iv_live.setOnClickListener(v -> {viewPager.setCurrentItem(0, true);});

            iv_toto = findViewById(R.id.iv_toto_live);
            iv_toto.setOnClickListener(v -> {viewPager.setCurrentItem(1, true);});

            iv_damacai = findViewById(R.id.iv_damacai_live);
            iv_damacai.setOnClickListener(v -> {viewPager.setCurrentItem(2, true);});

            iv_magnum = findViewById(R.id.iv_magnum_live);
            iv_magnum.setOnClickListener(v -> {viewPager.setCurrentItem(3, true);});

            iv_sarawak = findViewById(R.id.iv_sarawak_live);
            iv_sarawak.setOnClickListener(v -> {viewPager.setCurrentItem(4, true);});

            iv_lotto = findViewById(R.id.iv_lotto_live);
            iv_lotto.setOnClickListener(v -> {viewPager.setCurrentItem(5, true);});

            iv_stc = findViewById(R.id.iv_stc_live);
            iv_stc.setOnClickListener(v -> {viewPager.setCurrentItem(6, true);});

            iv_singapore = findViewById(R.id.iv_singapore_live);
            iv_singapore.setOnClickListener(v -> {viewPager.setCurrentItem(7, true);});

            iv_gd = findViewById(R.id.iv_gd_live);
            iv_gd.setOnClickListener(v -> {viewPager.setCurrentItem(8, true);});
    }

    /**
     * ----------------------------------------------------------------------------
     * POST NOTIFICATION(新登)
     * ----------------------------------------------------------------------------
     */
    private void updateNewStatus(Livemy4d livemy4d, String ddate){
            // Only records whose ddate equals LiveConstants.DDATE raise a flag; other dates are
            // ignored. The prefix tests run in order, so a name containing several codes goes to
            // the first match: "SGTT_B1" reaches the Singapore group although it also contains
            // "TT". Names with "STAR" are kept out of the "ST" test, because "TTSTAR_B1" contains
            // "ST" and would otherwise land in the STC group before the "TT" test.
            if (livemy4d.getDdate().equals(ddate)) {
                String checkGamePkTag = livemy4d.getName();
                if (checkGamePkTag.contains("DM")) {
                    updateNewStatus_DM(livemy4d);
                } else if (checkGamePkTag.contains("GD")) {
                    updateNewStatus_GD(livemy4d);
                } else if (checkGamePkTag.contains("MG")) {
                    updateNewStatus_MG(livemy4d);
                } else if (checkGamePkTag.contains("SB")) {
                    updateNewStatus_SB(livemy4d);
                } else if (checkGamePkTag.contains("SG")) {
                    updateNewStatus_SG(livemy4d);
                } else if (checkGamePkTag.contains("ST") && !checkGamePkTag.contains("STAR")) {
                    updateNewStatus_ST(livemy4d);
                } else if (checkGamePkTag.contains("SW")) {
                    updateNewStatus_SW(livemy4d);
                } else if (checkGamePkTag.contains("TT")) {
                    updateNewStatus_TT(livemy4d);
                }
            }
    }

    /**
     * Matches the full game code exactly. Each hit calls the helper's resetNewStatus and then sets
     * one static flag, for example "DM4D_PS7" sets Live_Data_Damacai_3d4d.ps7New. Any name not
     * listed, even one with the DM prefix, changes nothing.
     */
    private void updateNewStatus_DM(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();

        if (gameCode.equals("DM4D_P1")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.p1New = true;
        } else if (gameCode.equals("DM4D_P2")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.p2New = true;
        } else if (gameCode.equals("DM4D_P3")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.p3New = true;
        } else if (gameCode.equals("DM4D_PS1")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps1New = true;
        } else if (gameCode.equals("DM4D_PS2")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps2New = true;
        } else if (gameCode.equals("DM4D_PS3")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps3New = true;
        } else if (gameCode.equals("DM4D_PS4")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps4New = true;
        } else if (gameCode.equals("DM4D_PS5")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps5New = true;
        } else if (gameCode.equals("DM4D_PS6")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps6New = true;
        } else if (gameCode.equals("DM4D_PS7")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps7New = true;
        } else if (gameCode.equals("DM4D_PS8")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps8New = true;
        } else if (gameCode.equals("DM4D_PS9")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps9New = true;
        } else if (gameCode.equals("DM4D_PS10")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.ps10New = true;
        } else if (gameCode.equals("DM4D_PC1")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc1New = true;
        } else if (gameCode.equals("DM4D_PC2")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc2New = true;
        } else if (gameCode.equals("DM4D_PC3")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc3New = true;
        } else if (gameCode.equals("DM4D_PC4")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc4New = true;
        } else if (gameCode.equals("DM4D_PC5")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc5New = true;
        } else if (gameCode.equals("DM4D_PC6")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc6New = true;
        } else if (gameCode.equals("DM4D_PC7")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc7New = true;
        } else if (gameCode.equals("DM4D_PC8")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc8New = true;
        } else if (gameCode.equals("DM4D_PC9")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc9New = true;
        } else if (gameCode.equals("DM4D_PC10")) {
            initDamacai3d4dJp.resetNewStatus();
            Live_Data_Damacai_3d4d.pc10New = true;
        } else if (gameCode.equals("DM6D_P1")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.p1New = true;
        } else if (gameCode.equals("DM6D_P2")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.p2New = true;
        } else if (gameCode.equals("DM6D_P3")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.p3New = true;
        } else if (gameCode.equals("DM6D_PS1")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps1New = true;
        } else if (gameCode.equals("DM6D_PS2")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps2New = true;
        } else if (gameCode.equals("DM6D_PS3")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps3New = true;
        } else if (gameCode.equals("DM6D_PS4")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps4New = true;
        } else if (gameCode.equals("DM6D_PS5")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps5New = true;
        } else if (gameCode.equals("DM6D_PS6")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps6New = true;
        } else if (gameCode.equals("DM6D_PS7")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps7New = true;
        } else if (gameCode.equals("DM6D_PS8")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps8New = true;
        } else if (gameCode.equals("DM6D_PS9")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps9New = true;
        } else if (gameCode.equals("DM6D_PS10")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.ps10New = true;
        } else if (gameCode.equals("DM6D_PC1")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc1New = true;
        } else if (gameCode.equals("DM6D_PC2")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc2New = true;
        } else if (gameCode.equals("DM6D_PC3")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc3New = true;
        } else if (gameCode.equals("DM6D_PC4")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc4New = true;
        } else if (gameCode.equals("DM6D_PC5")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc5New = true;
        } else if (gameCode.equals("DM6D_PC6")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc6New = true;
        } else if (gameCode.equals("DM6D_PC7")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc7New = true;
        } else if (gameCode.equals("DM6D_PC8")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc8New = true;
        } else if (gameCode.equals("DM6D_PC9")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc9New = true;
        } else if (gameCode.equals("DM6D_PC10")) {
            initDamacai3p3d.resetNewStatus();
            Live_Data_Damacai_3p3d.pc10New = true;
        }
    }

    /**
     * Handles GD4D codes only: P1 to P3, PS1 to PS13 and PC1 to PC10, each resetting initGd4d
     * before setting the matching Live_Data_Gd_4d flag. For example "GD4D_PS12" sets ps12New;
     * codes for the 6D and 7D helpers match no branch.
     */
    private void updateNewStatus_GD(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();

        if (gameCode.equals("GD4D_P1")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.p1New = true;
        } else if (gameCode.equals("GD4D_P2")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.p2New = true;
        } else if (gameCode.equals("GD4D_P3")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.p3New = true;
        } else if (gameCode.equals("GD4D_PS1")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps1New = true;
        } else if (gameCode.equals("GD4D_PS2")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps2New = true;
        } else if (gameCode.equals("GD4D_PS3")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps3New = true;
        } else if (gameCode.equals("GD4D_PS4")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps4New = true;
        } else if (gameCode.equals("GD4D_PS5")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps5New = true;
        } else if (gameCode.equals("GD4D_PS6")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps6New = true;
        } else if (gameCode.equals("GD4D_PS7")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps7New = true;
        } else if (gameCode.equals("GD4D_PS8")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps8New = true;
        } else if (gameCode.equals("GD4D_PS9")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps9New = true;
        } else if (gameCode.equals("GD4D_PS10")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps10New = true;
        } else if (gameCode.equals("GD4D_PS11")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps11New = true;
        } else if (gameCode.equals("GD4D_PS12")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps12New = true;
        } else if (gameCode.equals("GD4D_PS13")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.ps13New = true;
        } else if (gameCode.equals("GD4D_PC1")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc1New = true;
        } else if (gameCode.equals("GD4D_PC2")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc2New = true;
        } else if (gameCode.equals("GD4D_PC3")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc3New = true;
        } else if (gameCode.equals("GD4D_PC4")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc4New = true;
        } else if (gameCode.equals("GD4D_PC5")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc5New = true;
        } else if (gameCode.equals("GD4D_PC6")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc6New = true;
        } else if (gameCode.equals("GD4D_PC7")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc7New = true;
        } else if (gameCode.equals("GD4D_PC8")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc8New = true;
        } else if (gameCode.equals("GD4D_PC9")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc9New = true;
        } else if (gameCode.equals("GD4D_PC10")) {
            initGd4d.resetNewStatus();
            Live_Data_Gd_4d.pc10New = true;
        }
    }

    /**
     * Magnum 4D codes run to PS13 and PC10 on initMagnum4d; MGLIFE codes follow on initMagnumLife.
     * No branch addresses initMagnumJpGold, so its records raise no flag here.
     */
    private void updateNewStatus_MG(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();

        if (gameCode.equals("MG4D_P1")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.p1New = true;
        } else if (gameCode.equals("MG4D_P2")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.p2New = true;
        } else if (gameCode.equals("MG4D_P3")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.p3New = true;
        } else if (gameCode.equals("MG4D_PS1")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps1New = true;
        } else if (gameCode.equals("MG4D_PS2")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps2New = true;
        } else if (gameCode.equals("MG4D_PS3")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps3New = true;
        } else if (gameCode.equals("MG4D_PS4")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps4New = true;
        } else if (gameCode.equals("MG4D_PS5")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps5New = true;
        } else if (gameCode.equals("MG4D_PS6")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps6New = true;
        } else if (gameCode.equals("MG4D_PS7")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps7New = true;
        } else if (gameCode.equals("MG4D_PS8")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps8New = true;
        } else if (gameCode.equals("MG4D_PS9")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps9New = true;
        } else if (gameCode.equals("MG4D_PS10")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps10New = true;
        } else if (gameCode.equals("MG4D_PS11")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps11New = true;
        } else if (gameCode.equals("MG4D_PS12")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps12New = true;
        } else if (gameCode.equals("MG4D_PS13")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.ps13New = true;
        } else if (gameCode.equals("MG4D_PC1")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc1New = true;
        } else if (gameCode.equals("MG4D_PC2")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc2New = true;
        } else if (gameCode.equals("MG4D_PC3")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc3New = true;
        } else if (gameCode.equals("MG4D_PC4")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc4New = true;
        } else if (gameCode.equals("MG4D_PC5")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc5New = true;
        } else if (gameCode.equals("MG4D_PC6")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc6New = true;
        } else if (gameCode.equals("MG4D_PC7")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc7New = true;
        } else if (gameCode.equals("MG4D_PC8")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc8New = true;
        } else if (gameCode.equals("MG4D_PC9")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc9New = true;
        } else if (gameCode.equals("MG4D_PC10")) {
            initMagnum4d.resetNewStatus();
            Live_Data_Magnum_4d.pc10New = true;
        }

        else if (gameCode.equals("MGLIFE_B1")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b1New = true;
        } else if (gameCode.equals("MGLIFE_B2")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b2New = true;
        } else if (gameCode.equals("MGLIFE_B3")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b3New = true;
        } else if (gameCode.equals("MGLIFE_B4")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b4New = true;
        } else if (gameCode.equals("MGLIFE_B5")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b5New = true;
        } else if (gameCode.equals("MGLIFE_B6")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b6New = true;
        } else if (gameCode.equals("MGLIFE_B7")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b7New = true;
        } else if (gameCode.equals("MGLIFE_B8")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.b8New = true;
        } else if (gameCode.equals("MGLIFE_BB1")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.bb1New = true;
        } else if (gameCode.equals("MGLIFE_BB2")) {
            initMagnumLife.resetNewStatus();
            Live_Data_Magnum_Life.bb2New = true;
        }

    }

    /**
     * Three Sabah games: SB3D has only P1 to P3, SB4D has P1 to P3, PS1 to PS13 and PC1 to PC10,
     * and SBLT has B1 to B7, each resetting its own helper before setting one flag.
     */
    private void updateNewStatus_SB(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();


        if (gameCode.equals("SB3D_P1")) {
            initSabah3d.resetNewStatus();
            Live_Data_Sabah88_3d.p1New = true;
        } else if (gameCode.equals("SB3D_P2")) {
            initSabah3d.resetNewStatus();
            Live_Data_Sabah88_3d.p2New = true;
        } else if (gameCode.equals("SB3D_P3")) {
            initSabah3d.resetNewStatus();
            Live_Data_Sabah88_3d.p3New = true;
        }

        else if (gameCode.equals("SB4D_P1")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.p1New = true;
        } else if (gameCode.equals("SB4D_P2")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.p2New = true;
        } else if (gameCode.equals("SB4D_P3")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.p3New = true;
        } else if (gameCode.equals("SB4D_PS1")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps1New = true;
        } else if (gameCode.equals("SB4D_PS2")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps2New = true;
        } else if (gameCode.equals("SB4D_PS3")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps3New = true;
        } else if (gameCode.equals("SB4D_PS4")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps4New = true;
        } else if (gameCode.equals("SB4D_PS5")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps5New = true;
        } else if (gameCode.equals("SB4D_PS6")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps6New = true;
        } else if (gameCode.equals("SB4D_PS7")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps7New = true;
        } else if (gameCode.equals("SB4D_PS8")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps8New = true;
        } else if (gameCode.equals("SB4D_PS9")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps9New = true;
        } else if (gameCode.equals("SB4D_PS10")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps10New = true;
        } else if (gameCode.equals("SB4D_PS11")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps11New = true;
        } else if (gameCode.equals("SB4D_PS12")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps12New = true;
        } else if (gameCode.equals("SB4D_PS13")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.ps13New = true;
        } else if (gameCode.equals("SB4D_PC1")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc1New = true;
        } else if (gameCode.equals("SB4D_PC2")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc2New = true;
        } else if (gameCode.equals("SB4D_PC3")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc3New = true;
        } else if (gameCode.equals("SB4D_PC4")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc4New = true;
        } else if (gameCode.equals("SB4D_PC5")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc5New = true;
        } else if (gameCode.equals("SB4D_PC6")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc6New = true;
        } else if (gameCode.equals("SB4D_PC7")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc7New = true;
        } else if (gameCode.equals("SB4D_PC8")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc8New = true;
        } else if (gameCode.equals("SB4D_PC9")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc9New = true;
        } else if (gameCode.equals("SB4D_PC10")) {
            initSabah4d.resetNewStatus();
            Live_Data_Sabah88_4d.pc10New = true;
        }

        else if (gameCode.equals("SBLT_B1")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b1New = true;
        } else if (gameCode.equals("SBLT_B2")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b2New = true;
        } else if (gameCode.equals("SBLT_B3")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b3New = true;
        } else if (gameCode.equals("SBLT_B4")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b4New = true;
        } else if (gameCode.equals("SBLT_B5")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b5New = true;
        } else if (gameCode.equals("SBLT_B6")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.b6New = true;
        } else if (gameCode.equals("SBLT_B7")) {
            initSabahLotto.resetNewStatus();
            Live_Data_Sabah88_lotto.bb1New = true;
        }
    }

    /**
     * Singapore 4D codes, with PS and PC up to 10, go to initSingapore4d; SGTT codes go to
     * initSingaporeToto.
     */
    private void updateNewStatus_SG(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();

        if (gameCode.equals("SG4D_P1")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.p1New = true;
        } else if (gameCode.equals("SG4D_P2")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.p2New = true;
        } else if (gameCode.equals("SG4D_P3")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.p3New = true;
        } else if (gameCode.equals("SG4D_PS1")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps1New = true;
        } else if (gameCode.equals("SG4D_PS2")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps2New = true;
        } else if (gameCode.equals("SG4D_PS3")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps3New = true;
        } else if (gameCode.equals("SG4D_PS4")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps4New = true;
        } else if (gameCode.equals("SG4D_PS5")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps5New = true;
        } else if (gameCode.equals("SG4D_PS6")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps6New = true;
        } else if (gameCode.equals("SG4D_PS7")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps7New = true;
        } else if (gameCode.equals("SG4D_PS8")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps8New = true;
        } else if (gameCode.equals("SG4D_PS9")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps9New = true;
        } else if (gameCode.equals("SG4D_PS10")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.ps10New = true;
        } else if (gameCode.equals("SG4D_PC1")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc1New = true;
        } else if (gameCode.equals("SG4D_PC2")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc2New = true;
        } else if (gameCode.equals("SG4D_PC3")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc3New = true;
        } else if (gameCode.equals("SG4D_PC4")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc4New = true;
        } else if (gameCode.equals("SG4D_PC5")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc5New = true;
        } else if (gameCode.equals("SG4D_PC6")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc6New = true;
        } else if (gameCode.equals("SG4D_PC7")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc7New = true;
        } else if (gameCode.equals("SG4D_PC8")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc8New = true;
        } else if (gameCode.equals("SG4D_PC9")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc9New = true;
        } else if (gameCode.equals("SG4D_PC10")) {
            initSingapore4d.resetNewStatus();
            Live_Data_Singapore_4d.pc10New = true;
        }

        else if (gameCode.equals("SGTT_B1")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b1New = true;
        } else if (gameCode.equals("SGTT_B2")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b2New = true;
        } else if (gameCode.equals("SGTT_B3")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b3New = true;
        } else if (gameCode.equals("SGTT_B4")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b4New = true;
        } else if (gameCode.equals("SGTT_B5")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b5New = true;
        } else if (gameCode.equals("SGTT_B6")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.b6New = true;
        } else if (gameCode.equals("SGTT_B7")) {
            initSingaporeToto.resetNewStatus();
            Live_Data_Singapore_Toto.bb1New = true;
        }
    }

    /**
     * STC 4D codes: P1 to P3, PS1 to PS13, PC1 to PC10, all on initStc4d. Reached only for names
     * containing "ST" but not "STAR".
     */
    private void updateNewStatus_ST(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();

        if (gameCode.equals("ST4D_P1")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.p1New = true;
        } else if (gameCode.equals("ST4D_P2")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.p2New = true;
        } else if (gameCode.equals("ST4D_P3")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.p3New = true;
        } else if (gameCode.equals("ST4D_PS1")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps1New = true;
        } else if (gameCode.equals("ST4D_PS2")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps2New = true;
        } else if (gameCode.equals("ST4D_PS3")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps3New = true;
        } else if (gameCode.equals("ST4D_PS4")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps4New = true;
        } else if (gameCode.equals("ST4D_PS5")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps5New = true;
        } else if (gameCode.equals("ST4D_PS6")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps6New = true;
        } else if (gameCode.equals("ST4D_PS7")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps7New = true;
        } else if (gameCode.equals("ST4D_PS8")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps8New = true;
        } else if (gameCode.equals("ST4D_PS9")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps9New = true;
        } else if (gameCode.equals("ST4D_PS10")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps10New = true;
        } else if (gameCode.equals("ST4D_PS11")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps11New = true;
        } else if (gameCode.equals("ST4D_PS12")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps12New = true;
        } else if (gameCode.equals("ST4D_PS13")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.ps13New = true;
        } else if (gameCode.equals("ST4D_PC1")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc1New = true;
        } else if (gameCode.equals("ST4D_PC2")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc2New = true;
        } else if (gameCode.equals("ST4D_PC3")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc3New = true;
        } else if (gameCode.equals("ST4D_PC4")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc4New = true;
        } else if (gameCode.equals("ST4D_PC5")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc5New = true;
        } else if (gameCode.equals("ST4D_PC6")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc6New = true;
        } else if (gameCode.equals("ST4D_PC7")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc7New = true;
        } else if (gameCode.equals("ST4D_PC8")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc8New = true;
        } else if (gameCode.equals("ST4D_PC9")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc9New = true;
        } else if (gameCode.equals("ST4D_PC10")) {
            initStc4d.resetNewStatus();
            Live_Data_Stc_4d.pc10New = true;
        }
    }

    /**
     * Sarawak codes use the SW4D prefix with PS and PC up to 10, all on initSarawak3d4d.
     */
    private void updateNewStatus_SW(Livemy4d livemy4d){
        String gameCode = livemy4d.getName();

        if (gameCode.equals("SW4D_P1")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.p1New = true;
        } else if (gameCode.equals("SW4D_P2")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.p2New = true;
        } else if (gameCode.equals("SW4D_P3")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.p3New = true;
        } else if (gameCode.equals("SW4D_PS1")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps1New = true;
        } else if (gameCode.equals("SW4D_PS2")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps2New = true;
        } else if (gameCode.equals("SW4D_PS3")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps3New = true;
        } else if (gameCode.equals("SW4D_PS4")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps4New = true;
        } else if (gameCode.equals("SW4D_PS5")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps5New = true;
        } else if (gameCode.equals("SW4D_PS6")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps6New = true;
        } else if (gameCode.equals("SW4D_PS7")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps7New = true;
        } else if (gameCode.equals("SW4D_PS8")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps8New = true;
        } else if (gameCode.equals("SW4D_PS9")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps9New = true;
        } else if (gameCode.equals("SW4D_PS10")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.ps10New = true;
        } else if (gameCode.equals("SW4D_PC1")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc1New = true;
        } else if (gameCode.equals("SW4D_PC2")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc2New = true;
        } else if (gameCode.equals("SW4D_PC3")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc3New = true;
        } else if (gameCode.equals("SW4D_PC4")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc4New = true;
        } else if (gameCode.equals("SW4D_PC5")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc5New = true;
        } else if (gameCode.equals("SW4D_PC6")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc6New = true;
        } else if (gameCode.equals("SW4D_PC7")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc7New = true;
        } else if (gameCode.equals("SW4D_PC8")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc8New = true;
        } else if (gameCode.equals("SW4D_PC9")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc9New = true;
        } else if (gameCode.equals("SW4D_PC10")) {
            initSarawak3d4d.resetNewStatus();
            Live_Data_Sarawak_3d4d.pc10New = true;
        }
    }

    /**
     * Toto codes span three helpers: TT4D and TT5D each have their own, and TTSTAR, TTPOWER and
     * TTSUPREME share initTotoJp, each calling its own reset method before its flag is set.
     */
    private void updateNewStatus_TT(Livemy4d livemy4d) {
        String gameCode = livemy4d.getName();

        if (gameCode.equals("TT4D_P1")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.p1New = true;
        } else if (gameCode.equals("TT4D_P2")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.p2New = true;
        } else if (gameCode.equals("TT4D_P3")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.p3New = true;
        } else if (gameCode.equals("TT4D_PS1")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps1New = true;
        } else if (gameCode.equals("TT4D_PS2")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps2New = true;
        } else if (gameCode.equals("TT4D_PS3")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps3New = true;
        } else if (gameCode.equals("TT4D_PS4")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps4New = true;
        } else if (gameCode.equals("TT4D_PS5")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps5New = true;
        } else if (gameCode.equals("TT4D_PS6")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps6New = true;
        } else if (gameCode.equals("TT4D_PS7")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps7New = true;
        } else if (gameCode.equals("TT4D_PS8")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps8New = true;
        } else if (gameCode.equals("TT4D_PS9")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps9New = true;
        } else if (gameCode.equals("TT4D_PS10")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps10New = true;
        } else if (gameCode.equals("TT4D_PS11")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps11New = true;
        } else if (gameCode.equals("TT4D_PS12")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps12New = true;
        } else if (gameCode.equals("TT4D_PS13")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.ps13New = true;
        } else if (gameCode.equals("TT4D_PC1")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc1New = true;
        } else if (gameCode.equals("TT4D_PC2")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc2New = true;
        } else if (gameCode.equals("TT4D_PC3")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc3New = true;
        } else if (gameCode.equals("TT4D_PC4")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc4New = true;
        } else if (gameCode.equals("TT4D_PC5")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc5New = true;
        } else if (gameCode.equals("TT4D_PC6")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc6New = true;
        } else if (gameCode.equals("TT4D_PC7")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc7New = true;
        } else if (gameCode.equals("TT4D_PC8")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc8New = true;
        } else if (gameCode.equals("TT4D_PC9")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc9New = true;
        } else if (gameCode.equals("TT4D_PC10")) {
            initToto4d.resetNewStatus();
            Live_Data_Toto_4d.pc10New = true;
        }

        else if (gameCode.equals("TT5D_P1")) {
            initToto5d.resetNewStatus();
            Live_Data_Toto_5d.p1New = true;
        } else if (gameCode.equals("TT5D_P2")) {
            initToto5d.resetNewStatus();
            Live_Data_Toto_5d.p2New = true;
        } else if (gameCode.equals("TT5D_P3")) {
            initToto5d.resetNewStatus();
            Live_Data_Toto_5d.p3New = true;
        }else if (gameCode.equals("TTSTAR_B1")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b1New = true;
        } else if (gameCode.equals("TTSTAR_B2")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b2New = true;
        } else if (gameCode.equals("TTSTAR_B3")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b3New = true;
        } else if (gameCode.equals("TTSTAR_B4")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b4New = true;
        } else if (gameCode.equals("TTSTAR_B5")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b5New = true;
        } else if (gameCode.equals("TTSTAR_B6")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.b6New = true;
        } else if (gameCode.equals("TTSTAR_BB1")) {
            initTotoJp.resetNewStatusTotoStar();
            Live_Data_Toto_Jp_Star.bb1New = true;
        }else if (gameCode.equals("TTPOWER_B1")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b1New = true;
        } else if (gameCode.equals("TTPOWER_B2")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b2New = true;
        } else if (gameCode.equals("TTPOWER_B3")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b3New = true;
        } else if (gameCode.equals("TTPOWER_B4")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b4New = true;
        } else if (gameCode.equals("TTPOWER_B5")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b5New = true;
        } else if (gameCode.equals("TTPOWER_B6")) {
            initTotoJp.resetNewStatusTotoPower();
            Live_Data_Toto_Jp_Power.b6New = true;
        }else if (gameCode.equals("TTSUPREME_B1")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b1New = true;
        } else if (gameCode.equals("TTSUPREME_B2")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b2New = true;
        } else if (gameCode.equals("TTSUPREME_B3")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b3New = true;
        } else if (gameCode.equals("TTSUPREME_B4")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b4New = true;
        } else if (gameCode.equals("TTSUPREME_B5")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b5New = true;
        } else if (gameCode.equals("TTSUPREME_B6")) {
            initTotoJp.resetNewStatusTotoSupreme();
            Live_Data_Toto_Jp_Supreme.b6New = true;
        }

    }

    /** handle notification toggle btn */
    private void checkNotificationSetting(){
        // Loads eight per-game switches from the private notification_preferences file into the
        // static notificationOn fields, using 0 when a key is absent. If reading throws, every
        // switch is set to 1 instead.
        try{
            SharedPreferences sharedPref = getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
            Live_Data_Toto_4d.notificationOn = sharedPref.getInt("live_toto4d_new", 0);
            Live_Data_Damacai_3d4d.notificationOn = sharedPref.getInt("live_damacai_new", 0);
            Live_Data_Magnum_4d.notificationOn = sharedPref.getInt("live_magnum4d_new", 0);
            Live_Data_Sarawak_3d4d.notificationOn = sharedPref.getInt("live_sarawak_new", 0);
            Live_Data_Sabah88_4d.notificationOn = sharedPref.getInt("live_sabah884d_new", 0);
            Live_Data_Stc_4d.notificationOn = sharedPref.getInt("live_stc_new", 0);
            Live_Data_Singapore_4d.notificationOn = sharedPref.getInt("live_singapore4d_new", 0);
            Live_Data_Gd_4d.notificationOn = sharedPref.getInt("live_gd4d_new", 0);
        } catch (Exception e) {
            e.printStackTrace();
            Live_Data_Toto_4d.notificationOn = 1;
            Live_Data_Damacai_3d4d.notificationOn = 1;
            Live_Data_Magnum_4d.notificationOn = 1;
            Live_Data_Sarawak_3d4d.notificationOn = 1;
            Live_Data_Sabah88_4d.notificationOn = 1;
            Live_Data_Stc_4d.notificationOn = 1;
            Live_Data_Singapore_4d.notificationOn = 1;
            Live_Data_Gd_4d.notificationOn = 1;
        }
    }
    /**
     * Writes the switch for the clicked icon: 1 when ticked, 0 otherwise. apply updates the
     * in-memory preferences at once and persists in the background; the static field is set to
     * match, and the device subscribes to or unsubscribes from the messaging topic whose name
     * equals the key. A view id not listed changes nothing.
     */
    private void putNotificationSetting(View view, boolean isTick){
        SharedPreferences sharedPref = getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        switch (view.getId()){
            // Every case follows the same steps with its own key, data class and topic, so adding
            // a game means adding one case here and one line in checkNotificationSetting with the
            // same key.
            case R.id.iv_live_88_4d_notification:
                if (isTick) {
                    editor.putInt("live_sabah884d_new",1);
                    editor.apply();
                    Live_Data_Sabah88_4d.notificationOn = 1;
                    // The topic request completes asynchronously and its result is not checked
                    // here.
                    FirebaseMessaging.getInstance().subscribeToTopic("live_sabah884d_new");
                } else {
                    editor.putInt("live_sabah884d_new",0);
                    editor.apply();
                    Live_Data_Sabah88_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_sabah884d_new");
                }
                break;
            // The Damacai icon stores live_damacai_new, the key that checkNotificationSetting
            // reads into Live_Data_Damacai_3d4d.
            case R.id.iv_live_damacai_1p3d_notification:
                if (isTick) {
                    editor.putInt("live_damacai_new",1);
                    editor.apply();
                    Live_Data_Damacai_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_damacai_new");
                } else {
                    editor.putInt("live_damacai_new",0);
                    editor.apply();
                    Live_Data_Damacai_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_damacai_new");
                }
                break;
            case R.id.iv_live_gd_4d_notification:
                if (isTick) {
                    editor.putInt("live_gd4d_new",1);
                    editor.apply();
                    Live_Data_Gd_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_gd4d_new");
                } else {
                    editor.putInt("live_gd4d_new",0);
                    editor.apply();
                    Live_Data_Gd_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_gd4d_new");
                }
                break;
            case R.id.iv_live_magnum_4d_notification:
                if (isTick) {
                    editor.putInt("live_magnum4d_new",1);
                    editor.apply();
                    Live_Data_Magnum_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_magnum4d_new");
                } else {
                    editor.putInt("live_magnum4d_new",0);
                    editor.apply();
                    Live_Data_Magnum_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_magnum4d_new");
                }
                break;
            case R.id.iv_live_sarawak_4d_notification:
                if (isTick) {
                    editor.putInt("live_sarawak_new",1);
                    editor.apply();
                    Live_Data_Sarawak_3d4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_sarawak_new");
                } else {
                    editor.putInt("live_sarawak_new",0);
                    editor.apply();
                    Live_Data_Sarawak_3d4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_sarawak_new");
                }
                break;
            case R.id.iv_live_sg_4d_notification:
                if (isTick) {
                    editor.putInt("live_singapore4d_new",1);
                    editor.apply();
                    Live_Data_Singapore_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_singapore4d_new");
                } else {
                    editor.putInt("live_singapore4d_new",0);
                    editor.apply();
                    Live_Data_Singapore_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_singapore4d_new");
                }
                break;
            case R.id.iv_live_stc_4d_notification:
                if (isTick) {
                    editor.putInt("live_stc_new",1);
                    editor.apply();
                    Live_Data_Stc_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_stc_new");
                } else {
                    editor.putInt("live_stc_new",0);
                    editor.apply();
                    Live_Data_Stc_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_stc_new");
                }
                break;
            case R.id.iv_live_toto_4d_notification:
                if (isTick) {
                    editor.putInt("live_toto4d_new",1);
                    editor.apply();
                    Live_Data_Toto_4d.notificationOn = 1;
                    FirebaseMessaging.getInstance().subscribeToTopic("live_toto4d_new");
                } else {
                    editor.putInt("live_toto4d_new",0);
                    editor.apply();
                    Live_Data_Toto_4d.notificationOn = 0;
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("live_toto4d_new");
                }
                break;
        }
    }

    /**
     * Toggles based on the icon's current background: if its constant state equals that of
     * notification_on_100, the icon switches to off and false is saved; if it equals
     * notification_off_100, it switches to on and true is saved; any other background leaves
     * everything unchanged. Drawables loaded from the same resource normally share one constant
     * state, which is what the comparison relies on.
     */
    public void liveBtnNotificationToggle(View view) {
        ImageView imageView = (ImageView) view;
        Drawable compare = view.getBackground();
        Drawable notificationOnBtn = getResources().getDrawable(R.drawable.notification_on_100, null);

        if (Objects.equals(compare.getConstantState(), notificationOnBtn.getConstantState())) {
            imageView.setBackgroundResource(R.drawable.notification_off_100);
            // The background is changed first, then the preference, static field and topic follow
            // through putNotificationSetting.
            putNotificationSetting(view, false);
        } else if (view.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.notification_off_100, null).getConstantState())) {
            imageView.setBackgroundResource(R.drawable.notification_on_100);
            putNotificationSetting(view, true);
        }
    }

}
