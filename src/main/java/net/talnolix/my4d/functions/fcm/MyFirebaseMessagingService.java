/*
 * Receives Firebase Cloud Messaging pushes and turns topic messages into system notifications or
 * in-app updates. onMessageReceived switches on the sender topic. Draw-result and live-draw topics
 * pick a title, large icon, numeric id and channel, then call sendNotificationMainActivity or
 * sendNotificationLiveActivity. The new_result topic posts nothing and only forwards the payload
 * title to the shared static observable, while notice topics copy title and body from the data
 * payload. The numeric id serves as the notification id, the PendingIntent request code and the
 * load_method_id extra at once, and static flags in MyAmplifyApp decide whether a tap opens the
 * target screen directly or goes through IntroPageActivity.
 */
package net.talnolix.my4d.functions.fcm;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.talnolix.my4d.IntroPageActivity;
import net.talnolix.my4d.MyAmplifyApp;
import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Log tag, used only by the new_result exception handler below.
     */
    private static final String TAG = "LIM";

    /**
     * Topic string used directly as a case label in the switch, which works because it is a
     * compile-time constant.
     */
    private static final String TOPIC_NOTIFYONCE = "/topics/notifyonce";
    /**
     * Data-payload keys that carry the title and body for notifyonce messages; if a key is absent,
     * get returns null and that null is passed on as the title or body.
     */
    private static final String NOTIFYONCE_TITLE = "title_notifyonce";
    private static final String NOTIFYONCE_BODY = "body_notifyonce";

    /**
     * One static instance shared by every service instance and by any code that calls getObserver,
     * so listeners registered on it stay attached across messages; the new_result case is the only
     * place here that feeds it.
     */
    private static final MyNotificationObservable myNotificationObservable = new MyNotificationObservable();
    /**
     * Exposes the shared observable so other components can subscribe to events raised by
     * new_result messages.
     */
    public static MyNotificationObservable getObserver(){ return myNotificationObservable; }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // For topic messages getFrom returns the topic path, such as "/topics/magnum4d"; a null
        // sender skips all handling.
        String messageTopic = message.getFrom();
        if (messageTopic != null) {
            // These three strings are loaded for every message that has a sender, even for cases
            // that never use them; clickHere becomes the body of result notifications and
            // clickHere2 the body of live ones.
            String clickHere = getApplicationContext().getResources().getString(R.string.click_here);
            String clickHere2 = getApplicationContext().getResources().getString(R.string.click_here_2);
            String liveNowStart = getApplicationContext().getResources().getString(R.string.live_start);
            // Topics not listed in any case fall through the switch and are ignored without a log
            // entry.
            switch (messageTopic) {
                case "/topics/magnum4d":
                case "/topics/singapore4d":
                case "/topics/sarawak":
                case "/topics/stc":
                case "/topics/damacai":
                case "/topics/damacai3p3d":
                case "/topics/sabah884d":
                case "/topics/toto4d":
                case "/topics/toto5d":
                case "/topics/toto6d":
                case "/topics/totosupreme":
                case "/topics/totopower":
                case "/topics/totostar":
                case "/topics/gd4d":
                case "/topics/gd6d":
                case "/topics/gd7d":
                case "/topics/singaporetoto":

                // magnumlife joins the result group, so every topic from magnum4d down to here
                // shares the branch chain below.
                case "/topics/magnumlife":

                    // These defaults are overwritten on every path, because each of the eighteen
                    // case labels above has a matching branch; an empty title would remain only if
                    // a label were added above without a branch.
                    String methodTitleName = "";
                    int imageId = R.drawable.game_magnum;
                    // methodId is used three ways: notification id, PendingIntent request code and
                    // load_method_id extra. Result ids here fall within 2–31, notice ids are 20–23
                    // and live ids 41–48, so the three groups never replace each other's
                    // notifications.
                    int methodId = 25;
                    String channelId = "LUCKY4D RESULT CHANNEL";

                    if (messageTopic.equals("/topics/magnum4d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.mg4d);
                        imageId = R.drawable.game_magnum;
                        methodId = 14;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/singapore4d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.sg4d);
                        imageId = R.drawable.game_singapore;
                        methodId = 7;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/singaporetoto")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.sgtoto);
                        imageId = R.drawable.game_singapore;
                        // Shares id 7 with singapore4d, so a singaporetoto notification replaces a
                        // still-visible singapore4d one, and the reverse, and both open the screen
                        // with the same load_method_id.
                        methodId = 7;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/gd4d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.gd4d);
                        imageId = R.drawable.game_gd;
                        methodId = 29;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/gd6d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.gd6d);
                        imageId = R.drawable.game_gd;
                        methodId = 30;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/gd7d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.gd7d);
                        imageId = R.drawable.game_gd;
                        methodId = 31;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/damacai3p3d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.dmc3p3d);
                        imageId = R.drawable.game1_damacai3p3d;
                        methodId = 26;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/sarawak")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.sarawak4d);
                        imageId = R.drawable.game_sarawak;
                        methodId = 4;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/stc")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.stc4d);
                        imageId = R.drawable.game_stc;
                        methodId = 6;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/damacai")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.dmc1p3d);
                        imageId = R.drawable.game_damacai;
                        methodId = 2;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/sabah884d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.sabah4d);
                        imageId = R.drawable.game_88;
                        methodId = 18;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/toto4d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.tt4d);
                        imageId = R.drawable.game1_toto_4d;
                        methodId = 8;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/toto5d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.tt5d);
                        imageId = R.drawable.game1_toto_5d;
                        methodId = 9;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/toto6d")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.tt6d);
                        imageId = R.drawable.game1_toto_6d;
                        methodId = 10;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/totopower")) {
                        // The title is built from two strings joined by a space, the tt text
                        // followed by the tt_power text; supreme and star follow the same pattern.
                        methodTitleName = getApplicationContext().getResources().getString(R.string.tt) + " "
                                + getResources().getString(R.string.tt_power);
                        imageId = R.drawable.game1_toto_power;
                        methodId = 13;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/totosupreme")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.tt) + " "
                                + getApplicationContext().getResources().getString(R.string.tt_supreme);
                        imageId = R.drawable.game1_toto_supreme;
                        methodId = 12;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/totostar")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.tt) + " "
                                + getApplicationContext().getResources().getString(R.string.tt_star);
                        imageId = R.drawable.game1_toto_star;
                        methodId = 24;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/magnumlife")) {
                        methodTitleName = getApplicationContext().getResources().getString(R.string.mglife);
                        imageId = R.drawable.game_magnum;
                        methodId = 25;
                        channelId = "LUCKY4D RESULT CHANNEL";
                    }
                    // The small icon is the same for every result, and only the large icon
                    // (imageId) changes per game.
                    sendNotificationMainActivity(methodTitleName, clickHere, R.drawable.ic_44px_game_lucky4d, methodId, channelId, imageId);
                    break;
                // Live-draw topics form a second group with their own ids, titles and tap target.
                case "/topics/live_damacai_new":
                case "/topics/live_magnum4d_new":
                case "/topics/live_singapore4d_new":
                case "/topics/live_toto4d_new":
                case "/topics/live_sabah884d_new":
                case "/topics/live_sarawak_new":
                case "/topics/live_stc_new":
                case "/topics/live_gd4d_new":

                    // These defaults match the toto4d branch (id 41, live_game_toto), and each of
                    // the eight live labels has its own branch that overwrites them.
                    String methodLiveTitle = "";
                    int liveImageId = R.drawable.live_game_toto;
                    int liveMethodId = 41;
                    String liveChannelId = "LUCKY4D RESULT CHANNEL";

                    if (messageTopic.equals("/topics/live_magnum4d_new")) {
                        // Live titles append the live_start text after a space, for example the
                        // mg4d string, then " ", then liveNowStart.
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.mg4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_magnum;
                        liveMethodId = 43;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/live_singapore4d_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.sg4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_singapore;
                        liveMethodId = 47;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/live_gd4d_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.gd4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_gd;
                        liveMethodId = 48;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/live_damacai_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.dmc1p3d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_damacai;
                        liveMethodId = 42;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/live_sarawak_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.sarawak4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_sarawak;
                        liveMethodId = 44;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }
                    else if (messageTopic.equals("/topics/live_sabah884d_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.sabah4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_88;
                        liveMethodId = 45;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/live_stc_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.stc4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_stc;
                        liveMethodId = 46;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }else if (messageTopic.equals("/topics/live_toto4d_new")) {
                        methodLiveTitle = getApplicationContext().getResources().getString(R.string.tt4d) + " " + liveNowStart;
                        liveImageId = R.drawable.live_game_toto;
                        liveMethodId = 41;
                        liveChannelId = "LUCKY4D RESULT CHANNEL";
                    }
                    // Sent through the live helper so that a tap opens LiveActivity or the intro
                    // page rather than MainActivity.
                    sendNotificationLiveActivity(methodLiveTitle, clickHere2, R.drawable.ic_44px_game_lucky4d, liveMethodId, liveChannelId, liveImageId);
                    break;

                // No notification is posted for new results. The payload "title" is handed to the
                // shared observable, which maps the topic name to a game id for its listeners.
                case "/topics/new_result":
                    // Any exception from the data lookup or from the observable is caught and only
                    // logged, so a bad payload does not end the message handling with an error.
                    try {
                        String resultTopicName =  message.getData().get("title");
                        if (resultTopicName != null) {
                            myNotificationObservable.filterTopicNameToGameId(resultTopicName);
                        }
                    }catch (Exception e) {
                        Log.i(TAG, "TOPIC_NEW_RESULT Exception: " + e.getMessage());
                    }
                    break;

                case TOPIC_NOTIFYONCE:
                    // Title and body come from the data map, so what is shown depends only on
                    // these two keys.
                    String drawTitle_notifyonce = message.getData().get(NOTIFYONCE_TITLE);
                    String drawBody_notifyonce = message.getData().get(NOTIFYONCE_BODY);
                    // The fixed id 22 means a later notifyonce message replaces the earlier
                    // notification instead of stacking beside it.
                    int drawPushcode_notifyonce = 22;
                    int imageId_notifyonce = R.drawable.ic_launcher;
                    String channelId_notifyonce = "LUCKY4D RESULT CHANNEL";
                    // Uses the launcher image as the large icon and posts to the result channel,
                    // whereas the other data-driven messages below post to the notice channel.
                    sendNotificationMainActivity(drawTitle_notifyonce, drawBody_notifyonce, R.drawable.ic_44px_game_lucky4d, drawPushcode_notifyonce, channelId_notifyonce, imageId_notifyonce);
                    break;

                // Both update topics post with the same id 20 on the notice channel, so either one
                // replaces the other.
                case "/topics/my4d_update":
                case "/topics/my4d_update_v145":
                    String drawTitle = message.getData().get("title");
                    String drawBody = message.getData().get("body");
                    int drawPushCode = 20;
                    int drawImageId = R.drawable.ic_launcher;
                    String drawChannelId = "LUCKY4D NOTICE CHANNEL";
                    sendNotificationMainActivity(drawTitle, drawBody, R.drawable.ic_44px_game_lucky4d, drawPushCode, drawChannelId, drawImageId);
                    break;

                case "/topics/my4d_likeus":
                    // The likeus and special-draw messages read topic-specific payload keys
                    // instead of "title" and "body".
                    String likeusTitle = message.getData().get("title_likeus");
                    String likeusBody = message.getData().get("body_likeus");
                    int likeusPushCode = 21;
                    int likeusImageId = R.drawable.ic_launcher;
                    String likeusChannelId = "LUCKY4D NOTICE CHANNEL";
                    sendNotificationMainActivity(likeusTitle, likeusBody, R.drawable.ic_44px_game_lucky4d, likeusPushCode, likeusChannelId, likeusImageId);
                    break;

                case "/topics/notifyspecialdraw":
                    String specialTitle = message.getData().get("title_notifyspecialdraw");
                    String specialBody = message.getData().get("body_notifyspecialdraw");
                    // Fixed id 23, so a later special-draw message replaces an earlier one that is
                    // still on screen.
                    int specialPushCode = 23;
                    int specialImageId = R.drawable.ic_launcher;
                    String specialChannelId = "LUCKY4D NOTICE CHANNEL";
                    sendNotificationMainActivity(specialTitle, specialBody, R.drawable.ic_44px_game_lucky4d, specialPushCode, specialChannelId, specialImageId);
                    break;
            }
        }
    }

    /**
     * Builds and posts one notification; because drawPushCode is the notification id, a second
     * call with the same code updates the existing entry instead of adding one. Whether a tap goes
     * to MainActivity or IntroPageActivity is decided by MyAmplifyApp.mainActivityIsActive when
     * the notification is posted, not when it is tapped.
     */
    private void sendNotificationMainActivity(String drawTitle, String drawBody, int smallIconResource, int drawPushCode, String channelId, int imageId) {
        if (MyAmplifyApp.mainActivityIsActive) {
            Intent intent = new Intent(this, MainActivity.class);
            // The opened activity reads this extra to know which game or notice to load.
            intent.putExtra("load_method_id", drawPushCode);

            PendingIntent pendingIntent;
            // From Android 12 (S) every PendingIntent must declare its mutability, hence
            // FLAG_IMMUTABLE; older versions use FLAG_ONE_SHOT, so the intent can be sent only
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code is drawPushCode, so each code gets its own PendingIntent.
                // Extras are not part of PendingIntent matching, but a reused one still carries
                // the right extra because the extra always equals the code.
                pendingIntent = PendingIntent.getActivity(this, drawPushCode, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, drawPushCode, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            // On API 26 and later the channel's own sound setting decides what plays, so this URI
            // mainly matters on older versions.
            Uri defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // On API 26+ a notification posted to a channel that does not exist is not shown.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(smallIconResource)
                            .setContentTitle(drawTitle)
                            .setContentText(drawBody)
                            .setAutoCancel(true)
                            .setSound(defaultNotificationSound)
                            .setContentIntent(pendingIntent)
                            .setColor(getResources().getColor(R.color.background_toto))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), imageId))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(drawBody))
                            .setPriority(999);

            // From Android 13 (TIRAMISU) posting needs the runtime POST_NOTIFICATIONS grant;
            // without it the method returns quietly and nothing is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Same call as in the else branch; the split exists only to put the permission
                // check in front of it.
                NotificationManagerCompat.from(this).notify(drawPushCode, notificationBuilder.build());
            } else {
                NotificationManagerCompat.from(this).notify(drawPushCode, notificationBuilder.build());
            }
        } else {
            // When MainActivity is not marked active, the tap opens the intro page and passes the
            // same extra.
            Intent intent = new Intent(this, IntroPageActivity.class);
            intent.putExtra("load_method_id", drawPushCode);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, drawPushCode, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, drawPushCode, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Same builder as above; only the tap target of the PendingIntent differs.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(smallIconResource)
                            .setContentTitle(drawTitle)
                            .setContentText(drawBody)
                            .setAutoCancel(true)
                            .setSound(defaultNotificationSound)
                            .setContentIntent(pendingIntent)
                            .setColor(getResources().getColor(R.color.background_toto))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), imageId))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(drawBody))
                            .setPriority(999);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                NotificationManagerCompat.from(this).notify(drawPushCode, notificationBuilder.build());
            } else {
                NotificationManagerCompat.from(this).notify(drawPushCode, notificationBuilder.build());
            }
        }
    }

    /**
     * Follows the same build-and-post steps as sendNotificationMainActivity, but the tap target is
     * LiveActivity when MyAmplifyApp.liveActivityIsActive is set, and the body is always
     * clickHere2. liveMethodId (41–48) serves as notification id, request code and extra.
     */
    private void sendNotificationLiveActivity(String methodLiveTitle, String clickHere2, int smallIconResource, int liveMethodId, String liveChannelId, int liveImageId) {
        if (MyAmplifyApp.liveActivityIsActive) {
            Intent intent = new Intent(this, LiveActivity.class);
            // The extra carries the live id so that LiveActivity, or the intro page, knows which
            // live draw to open.
            intent.putExtra("load_method_id", liveMethodId);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, liveMethodId, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, liveMethodId, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Body and expanded text are both clickHere2, so the expanded view shows the same line
            // as the collapsed one.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, liveChannelId)
                            .setSmallIcon(smallIconResource)
                            .setContentTitle(methodLiveTitle)
                            .setContentText(clickHere2)
                            .setAutoCancel(true)
                            .setSound(defaultNotificationSound)
                            .setContentIntent(pendingIntent)
                            .setColor(getResources().getColor(R.color.background_toto))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), liveImageId))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(clickHere2))
                            .setPriority(999);

            // Without the Android 13 notification permission, the live notification is dropped
            // silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                NotificationManagerCompat.from(this).notify(liveMethodId, notificationBuilder.build());
            } else {
                NotificationManagerCompat.from(this).notify(liveMethodId, notificationBuilder.build());
            }
        } else {
            // The not-active path sends the user through IntroPageActivity, carrying the live id.
            Intent intent = new Intent(this, IntroPageActivity.class);
            intent.putExtra("load_method_id", liveMethodId);

            PendingIntent pendingIntent;
            // Same mutability rule as in the main helper: immutable from Android 12, one-shot
            // before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, liveMethodId, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, liveMethodId, intent, PendingIntent.FLAG_ONE_SHOT);
            }

            Uri defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, liveChannelId)
                            .setSmallIcon(smallIconResource)
                            .setContentTitle(methodLiveTitle)
                            .setContentText(clickHere2)
                            .setAutoCancel(true)
                            .setSound(defaultNotificationSound)
                            .setContentIntent(pendingIntent)
                            .setColor(getResources().getColor(R.color.background_toto))
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), liveImageId))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(clickHere2))
                            .setPriority(999);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                NotificationManagerCompat.from(this).notify(liveMethodId, notificationBuilder.build());
            } else {
                NotificationManagerCompat.from(this).notify(liveMethodId, notificationBuilder.build());
            }
        }
    }
}
