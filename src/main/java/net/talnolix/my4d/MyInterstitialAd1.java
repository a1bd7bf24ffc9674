package net.talnolix.my4d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;

/**
 * Loads and shows a single interstitial held in MyConstants.interstitialAd1, which is shared by
 * all instances, and lowers music volume while it is on screen.
 */
public class MyInterstitialAd1 {
    private final Context context;
    private boolean loadingInterstitialAd1 = false;

    private String activityName;
    private Activity currentActivity;
    /**
     * Static, so a dismissal restores the volume captured by the most recently constructed
     * instance.
     */
    private static AudioManager audio;
    private static int userDefineAudioVolume = 0, lowAdsAudioVolume = 0;


    public MyInterstitialAd1(Context context, Activity activity, String activityName) {
        this.context = context;
        this.currentActivity = activity;
        this.activityName = activityName;

        initAudioVolumeController();
    }

    /**
     * Does nothing unless mediation is initiated and every gate passes. No new load starts while
     * one is in flight or an ad is already cached.
     */
    public void initInterstitialAd1() {
        if (MyConstants.adsMediationInitiated) {
            //To check if interstitialAd1 is allowed from data_adssetting
            if (!Data_AdsSetting.allowAdsInterstitial1) {
                return;
            }
            //To check if interstitialAd1 allow by user from no ads button click
            if (MyConstants.NO_ADS_BY_BUTTON) {
                return;
            }
            //To check if interstitialAd1 is loading
            if (loadingInterstitialAd1) {
                return;
            }
            //To prevent reinit interstitialAd1 if interstitialAd1 is already loaded
            if (MyConstants.interstitialAd1 != null) {
                return;
            }

            // Set before the asynchronous load so repeat calls return early, and cleared in both
            // load callbacks.
            loadingInterstitialAd1 = true;

            // Create an Interstitial Ad.
            AdRequest adRequest = new AdRequest.Builder().build();

            //interstitial2 ad unit id overrides for liveActivity
            String interstitialAd1ID = context.getString(R.string.admob_interstitial1_ad_unit_id);
            // Exact, case-sensitive match. Only "liveActivity" switches to the interstitial2 unit
            // id.
            if (activityName.equals("liveActivity")) {
                interstitialAd1ID = context.getString(R.string.admob_interstitial2_ad_unit_id);
            }

            InterstitialAd.load(context, interstitialAd1ID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            MyConstants.interstitialAd1 = ad;
                            MyConstants.interstitialAd1.setImmersiveMode(false); //Make this interstitialAd not immersiveMode
                            // The callback is attached right after loading, so dismissal or show
                            // failure always clears the shared ad and runs navigation.
                            setInterstitialAd1Callback();
                            loadingInterstitialAd1 = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            MyConstants.interstitialAd1 = null;
                            loadingInterstitialAd1 = false;
                        }
                    });
        }
    }

    /**
     * Without an activity no callback is attached, so dismissal would neither restore volume nor
     * clear the shared ad.
     */
    private void setInterstitialAd1Callback() {
        if (MyConstants.interstitialAd1 == null) {
            return;
        }

        if (currentActivity == null) {
            return;
        }

        MyConstants.interstitialAd1.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared so the next initInterstitialAd1 can load a fresh ad.
                        MyConstants.interstitialAd1 = null;
                        //Restore User Audio volume
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, userDefineAudioVolume, 0);

                        // activityName is read at dismissal time, so the value given to the last
                        // showInterstitialAd1 decides navigation.
                        if (activityName.equals("mainActivity")) {
                            mainActivityButtonNoClickController(currentActivity);
                        } else if (activityName.equals("liveActivity")) {
                            liveActivityButtonNoClickController(currentActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        MyConstants.interstitialAd1 = null;

                        // Volume is not touched here because it is lowered only in
                        // onAdShowedFullScreenContent.
                        if (activityName.equals("mainActivity")) {
                            mainActivityButtonNoClickController(currentActivity);
                        } else if (activityName.equals("liveActivity")) {
                            liveActivityButtonNoClickController(currentActivity);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        //Change User Audio volume
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, lowAdsAudioVolume, 0);
                    }
                });
    }

    /**
     * Overwrites currentActivity and activityName, so the callbacks act on the activity passed
     * here.
     */
    public void showInterstitialAd1(Activity activity, String activityName) {
        currentActivity = activity;
        this.activityName = activityName;
        // The shared ad may have been loaded by another instance; its callback is taken over here.
        setInterstitialAd1Callback();
        if (Data_AdsSetting.allowAdsInterstitial1 && MyConstants.interstitialAd1 != null && currentActivity != null) {
            try {
                MyConstants.interstitialAd1.show(currentActivity);
                // Set only when show() returns without throwing.
                MyConstants.INTERSTITIALAD1_ON_APP_OPEN_SHOWN = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Audio Volume
    private void initAudioVolumeController() {
        // User volume is captured once, at construction. Later user changes are overwritten by the
        // restore on dismissal.
        audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        userDefineAudioVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxAudioVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // 10% of maximum, truncated: a maximum of 15 gives 1, and 7 gives 0, which mutes the ad.
        lowAdsAudioVolume = (int) (maxAudioVolume*0.1f);
    }

    //Called if interstitial Ads is failed or dismiss by user
    private void mainActivityButtonNoClickController(Activity activity) {
        // 1 means navigate and 2 means close. Any value is reset to 0 so a later dismissal does
        // not repeat the action.
        if(MyConstants.mainActivityButtonNoClick == 1) {
            //User click Live button, change to LiveActivity
            gotoLiveActivity(activity);
        } else if(MyConstants.mainActivityButtonNoClick == 2) {
            //User click No button, close activity
            activity.finishAndRemoveTask();
        }
        //Reset
        MyConstants.mainActivityButtonNoClick = 0;
    }

    private void gotoLiveActivity(Activity activity) {
        // Finishing after starting removes this activity from the back stack. FROM_ACTIVITY tells
        // the target where it came from.
        Intent intent = new Intent(activity, LiveActivity.class);
        intent.putExtra("FROM_ACTIVITY", "MAIN_ACTIVITY");
        activity.startActivity(intent);
        activity.finish();
    }

    //Called if interstitial Ads is failed or dismiss by user
    private void liveActivityButtonNoClickController(Activity activity) {
        // For code 2, it returns to MainActivity only when LiveActivity was opened from it.
        if(MyConstants.liveActivityButtonNoClick == 1) {
            //User click MAIN button
            gotoMainActivity(activity);
        } else if(MyConstants.liveActivityButtonNoClick == 2) {
            //User click No button, close activity
            if(MyConstants.liveActivity_fromMainActivity){
                //If LiveActivity start from MainActivity, then back to the previous MainActivity
                gotoMainActivity(activity);
            }else{
                activity.finishAndRemoveTask();
            }
        }
        //Reset
        MyConstants.liveActivityButtonNoClick = 0;
    }
    private void gotoMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("FROM_ACTIVITY", "LIVE_ACTIVITY");
        activity.startActivity(intent);
        activity.finish();
    }
}
