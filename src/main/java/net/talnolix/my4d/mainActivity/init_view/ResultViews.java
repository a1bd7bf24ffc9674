package net.talnolix.my4d.mainActivity.init_view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.MyFunction;
import net.talnolix.my4d.R;

/**
 * Shared by the Init and LiveInit classes. A result block (block_4d, block_top3, block_balls)
 * repeats the same ids, so its views are looked up inside the block, by the id runs below.
 */
public class ResultViews {
    public static final int[] P = {R.id.p1, R.id.p2, R.id.p3};
    public static final int[] PS = {R.id.ps1, R.id.ps2, R.id.ps3, R.id.ps4, R.id.ps5, R.id.ps6, R.id.ps7,
            R.id.ps8, R.id.ps9, R.id.ps10, R.id.ps11, R.id.ps12, R.id.ps13};
    public static final int[] PC = {R.id.pc1, R.id.pc2, R.id.pc3, R.id.pc4, R.id.pc5, R.id.pc6, R.id.pc7,
            R.id.pc8, R.id.pc9, R.id.pc10};
    public static final int[] B = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8};
    public static final int[] BB = {R.id.bb1, R.id.bb2};

    /**
     * The first count views of ids inside block; the rest of the run is hidden. For the bonus
     * balls (BB) the "+" goes with them.
     */
    public static TextView[] bind(View block, int[] ids, int count) {
        TextView[] views = new TextView[count];
        for (int i = 0; i < ids.length; i++) {
            TextView view = block.findViewById(ids[i]);
            if (i < count) {
                views[i] = view;
            } else {
                view.setVisibility(View.GONE);
            }
        }
        if (ids == BB && count == 0) {
            block.findViewById(R.id.bonus).setVisibility(View.GONE);
        }
        return views;
    }

    public static void fill(TextView[] views, String... texts) {
        for (int i = 0; i < views.length; i++) {
            views[i].setText(texts[i]);
        }
    }

    /**
     * Today's draw in the new-result colour. Otherwise nothing changes, so a number turned red by
     * a tap stays red, as in InitToto4d.
     */
    public static void colorToday(boolean todayNew, int newResultColor, TextView[]... groups) {
        if (!todayNew) {
            return;
        }
        for (TextView[] group : groups) {
            for (TextView view : group) {
                view.setTextColor(newResultColor);
            }
        }
    }

    /**
     * Live numbers: those flagged new in newColor, the others in color.
     */
    public static void colorNew(TextView[] views, boolean[] flags, int newColor, int color) {
        for (int i = 0; i < views.length; i++) {
            views[i].setTextColor(flags[i] ? newColor : color);
        }
    }

    /**
     * "<ddt> (<day>) | <dn> <dno>", the line InitToto4d writes.
     */
    public static String dateLine(Activity activity, String ddt, String ddy, String dno) {
        return ddt + " (" + MyFunction.getDayLocale(activity, ddy) + ") | " + activity.getString(R.string.dn) + " " + dno;
    }

    /**
     * As InitToto4d: today's draw shows the flashing marker and hides the bell; otherwise the
     * marker goes and the bell shows the stored state. bell may be null for a game without one.
     */
    public static void newAndBell(ImageView ivNew, ImageView bell, boolean todayNew, int notificationOn) {
        ivNew.setBackgroundResource(todayNew ? R.drawable.flashing_new : R.drawable.clear);
        ivNew.setVisibility(todayNew ? View.VISIBLE : View.GONE);
        if (bell != null) {
            bell.setVisibility(todayNew ? View.GONE : View.VISIBLE);
            bell(bell, notificationOn);
        }
    }

    /**
     * Only 1 and 0 pick a bell image.
     */
    public static void bell(ImageView bell, int notificationOn) {
        if (notificationOn == 1) {
            bell.setBackgroundResource(R.drawable.notification_on_100);
        } else if (notificationOn == 0) {
            bell.setBackgroundResource(R.drawable.notification_off_100);
        }
    }

    /**
     * A new banner in the page's container, as InitToto4d builds its five.
     */
    public static AdView banner(Activity activity, View page, int containerId, int adUnitId, AdSize adSize) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(adUnitId));
        adView.setAdSize(adSize);
        ((FrameLayout) page.findViewById(containerId)).addView(adView);
        return adView;
    }

    /**
     * Requested only when ads are on and the banner's Data_AdsSetting flag allows it.
     */
    public static void load(AdView adView, boolean allowed) {
        if (!MyConstants.NO_ADS && adView != null && allowed) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
