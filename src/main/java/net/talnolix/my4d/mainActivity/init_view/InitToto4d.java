/*
 * Binds a Toto 4D results layout (a plain results block and a jackpot block) to the values held in
 * static fields of Data_Toto_4d, and sets up five banner ad slots in it. initToto4dView must run
 * first: it looks up every view under a given root, builds and attaches the banners, then calls
 * setText and loadAdView. setText can be called again later to refresh the same views from the
 * current Data_Toto_4d values. It writes the texts, the zodiac image, the highlight colour and the
 * new/notification icons, in that order. A banner loads only when MyConstants.NO_ADS is false and
 * that banner's Data_AdsSetting flag is set.
 */
package net.talnolix.my4d.mainActivity.init_view;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import net.talnolix.my4d.MyConstants;
import net.talnolix.my4d.MyFunction;
import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.data.Data_Toto_4d;

/**
 * Holds references to views found in one inflated layout and is tied to one MainActivity, which
 * supplies the context, strings and ad sizes.
 */
public class InitToto4d {
    /**
     * "New" markers for the plain block and the jackpot block; setNotificationAndNew gives both
     * the same drawable.
     */
    ImageView iv_toto_4d_new,                   iv_toto_4d_jackpot_new;
    ImageView iv_toto_4d_notification,
            iv_toto_4d_zodiac;
    RelativeLayout toto4dZodiacRelativeLayout;
    /**
     * Public so other code can reach the banners; they stay null until initToto4dView builds them,
     * and each call to it replaces them with new instances.
     */
    public AdView mAdView1,
            mAdView2,
            mAdView3,
            mAdView4,
            mAdView5;
    TextView toto_4d_date_and_drawno,		toto_4djpot_date_and_drawno;
    TextView toto_4djpot_jp1value,          toto_4djpot_jp2value;
    /**
     * Each of the first three prizes appears five times in the jackpot block (a to e); setText
     * writes the same value into all five.
     */
    TextView toto_4djpot_1st_a,             toto_4djpot_1st_b,              toto_4djpot_1st_c,              toto_4djpot_1st_d,              toto_4djpot_1st_e;
    TextView toto_4djpot_2nd_a,             toto_4djpot_2nd_b,              toto_4djpot_2nd_c,              toto_4djpot_2nd_d,              toto_4djpot_2nd_e;
    TextView toto_4djpot_3rd_a,             toto_4djpot_3rd_b,              toto_4djpot_3rd_c,              toto_4djpot_3rd_d,              toto_4djpot_3rd_e;
    /**
     * These ten jackpot cells mirror the ten plain 4th-prize cells and receive the same ps1 to
     * ps10 values.
     */
    TextView toto_4djpot_4th_01,            toto_4djpot_4th_02,             toto_4djpot_4th_03,             toto_4djpot_4th_04,             toto_4djpot_4th_05;
    TextView toto_4djpot_4th_06,            toto_4djpot_4th_07,             toto_4djpot_4th_08,             toto_4djpot_4th_09,             toto_4djpot_4th_10;
    TextView toto_4d_1st,                   toto_4d_2nd,                    toto_4d_3rd;
    TextView toto_4d_4th_01,                toto_4d_4th_02,                 toto_4d_4th_03,                 toto_4d_4th_04,                 toto_4d_4th_05;
    TextView toto_4d_4th_06,                toto_4d_4th_07,                 toto_4d_4th_08,                 toto_4d_4th_09,                 toto_4d_4th_10;
    /**
     * The 5th-prize rows exist only in the plain block and have no jackpot counterpart.
     */
    TextView toto_4d_5th_01,                toto_4d_5th_02,                 toto_4d_5th_03,                 toto_4d_5th_04,                 toto_4d_5th_05;
    TextView toto_4d_5th_06,                toto_4d_5th_07,                 toto_4d_5th_08,                 toto_4d_5th_09,                 toto_4d_5th_10;

    /**
     * Language code of the default Locale, read once in the constructor, so a later change of
     * device language is not seen by this instance.
     */
    String locale = "";
    /**
     * Highlight colour for results flagged as new today, resolved once from resources in the
     * constructor.
     */
    int newResultColor;

    MainActivity activity;

    /**
     * Only reads the colour and the locale; every view field stays null until initToto4dView is
     * called with an inflated root.
     */
    public InitToto4d(MainActivity a){
        final Resources resources= a.getResources();
        newResultColor = resources.getColor(R.color.new_result);
        activity = a;
        locale = Locale.getDefault().getLanguage();
    }

    /**
     * Must receive the root that contains all the ids below; findViewById returns null for an id
     * it cannot find, and such a null only fails later when that view is used.
     */
    public void initToto4dView(final View inHere){
        // A null root returns at once and leaves any views bound by an earlier call in place.
        if(inHere == null){
            return;
        }
        // Only NullPointerException is caught. If a banner container is missing, addView throws,
        // and setText and loadAdView are skipped. Views assigned before that point keep their new
        // references.
        try {
            toto_4d_date_and_drawno	= inHere.findViewById(R.id.toto_4d_date_and_drawno);
            iv_toto_4d_new = inHere.findViewById(R.id.toto_4d_new);
            iv_toto_4d_notification = inHere.findViewById(R.id.iv_toto_4d_notification);
            toto_4d_1st	= inHere.findViewById(R.id.toto_4d_1st);
            toto_4d_2nd	= inHere.findViewById(R.id.toto_4d_2nd);
            toto_4d_3rd	= inHere.findViewById(R.id.toto_4d_3rd);
            toto_4d_4th_01 = inHere.findViewById(R.id.toto_4d_4th_01);
            toto_4d_4th_02 = inHere.findViewById(R.id.toto_4d_4th_02);
            toto_4d_4th_03 = inHere.findViewById(R.id.toto_4d_4th_03);
            toto_4d_4th_04 = inHere.findViewById(R.id.toto_4d_4th_04);
            toto_4d_4th_05 = inHere.findViewById(R.id.toto_4d_4th_05);
            toto_4d_4th_06 = inHere.findViewById(R.id.toto_4d_4th_06);
            toto_4d_4th_07 = inHere.findViewById(R.id.toto_4d_4th_07);
            toto_4d_4th_08 = inHere.findViewById(R.id.toto_4d_4th_08);
            toto_4d_4th_09 = inHere.findViewById(R.id.toto_4d_4th_09);
            toto_4d_4th_10 = inHere.findViewById(R.id.toto_4d_4th_10);

            toto_4d_5th_01 = inHere.findViewById(R.id.toto_4d_5th_01);
            toto_4d_5th_02 = inHere.findViewById(R.id.toto_4d_5th_02);
            toto_4d_5th_03 = inHere.findViewById(R.id.toto_4d_5th_03);
            toto_4d_5th_04 = inHere.findViewById(R.id.toto_4d_5th_04);
            toto_4d_5th_05 = inHere.findViewById(R.id.toto_4d_5th_05);
            toto_4d_5th_06 = inHere.findViewById(R.id.toto_4d_5th_06);
            toto_4d_5th_07 = inHere.findViewById(R.id.toto_4d_5th_07);
            toto_4d_5th_08 = inHere.findViewById(R.id.toto_4d_5th_08);
            toto_4d_5th_09 = inHere.findViewById(R.id.toto_4d_5th_09);
            toto_4d_5th_10 = inHere.findViewById(R.id.toto_4d_5th_10);

            toto_4djpot_date_and_drawno	= inHere.findViewById(R.id.toto_4djpot_date_and_drawno);
            iv_toto_4d_jackpot_new = inHere.findViewById(R.id.toto_4d_jackpot_new);
            toto_4djpot_jp1value = inHere.findViewById(R.id.toto_4djpot_jp1value);
            toto_4djpot_jp2value = inHere.findViewById(R.id.toto_4djpot_jp2value);
            toto_4djpot_1st_a = inHere.findViewById(R.id.toto_4djpot_1st_a);
            toto_4djpot_1st_b = inHere.findViewById(R.id.toto_4djpot_1st_b);
            toto_4djpot_1st_c = inHere.findViewById(R.id.toto_4djpot_1st_c);
            toto_4djpot_1st_d = inHere.findViewById(R.id.toto_4djpot_1st_d);
            toto_4djpot_1st_e = inHere.findViewById(R.id.toto_4djpot_1st_e);
            toto_4djpot_2nd_a = inHere.findViewById(R.id.toto_4djpot_2nd_a);
            toto_4djpot_2nd_b = inHere.findViewById(R.id.toto_4djpot_2nd_b);
            toto_4djpot_2nd_c = inHere.findViewById(R.id.toto_4djpot_2nd_c);
            toto_4djpot_2nd_d = inHere.findViewById(R.id.toto_4djpot_2nd_d);
            toto_4djpot_2nd_e = inHere.findViewById(R.id.toto_4djpot_2nd_e);
            toto_4djpot_3rd_a = inHere.findViewById(R.id.toto_4djpot_3rd_a);
            toto_4djpot_3rd_b = inHere.findViewById(R.id.toto_4djpot_3rd_b);
            toto_4djpot_3rd_c = inHere.findViewById(R.id.toto_4djpot_3rd_c);
            toto_4djpot_3rd_d = inHere.findViewById(R.id.toto_4djpot_3rd_d);
            toto_4djpot_3rd_e = inHere.findViewById(R.id.toto_4djpot_3rd_e);
            toto_4djpot_4th_01 = inHere.findViewById(R.id.toto_4djpot_4th_01);
            toto_4djpot_4th_02 = inHere.findViewById(R.id.toto_4djpot_4th_02);
            toto_4djpot_4th_03 = inHere.findViewById(R.id.toto_4djpot_4th_03);
            toto_4djpot_4th_04 = inHere.findViewById(R.id.toto_4djpot_4th_04);
            toto_4djpot_4th_05 = inHere.findViewById(R.id.toto_4djpot_4th_05);
            toto_4djpot_4th_06 = inHere.findViewById(R.id.toto_4djpot_4th_06);
            toto_4djpot_4th_07 = inHere.findViewById(R.id.toto_4djpot_4th_07);
            toto_4djpot_4th_08 = inHere.findViewById(R.id.toto_4djpot_4th_08);
            toto_4djpot_4th_09 = inHere.findViewById(R.id.toto_4djpot_4th_09);
            toto_4djpot_4th_10 = inHere.findViewById(R.id.toto_4djpot_4th_10);

            // The zodiac image is the only view here that setText uses after the text fields.
            toto4dZodiacRelativeLayout = inHere.findViewById(R.id.toto_4d_zodiac_ll);
            iv_toto_4d_zodiac = inHere.findViewById(R.id.toto_4d_zodiac_img);

            // The first banner is sized with getInlineAdSize and the other four with
            // getInlineLimitAdSize. Each call creates a new AdView and appends it to its
            // container. Nothing here removes a banner added by an earlier call on the same root.
            FrameLayout adViewContainerFL1 = inHere.findViewById(R.id.adView_banner_adsize_banner_1);
            // The AdView uses the activity as its context, and its unit id comes from a string
            // resource, one per slot.
            this.mAdView1 = new AdView(activity);
            mAdView1.setAdUnitId(activity.getString(R.string.admob_banner1_ad_unit_id));
            mAdView1.setAdSize(activity.getInlineAdSize());
            adViewContainerFL1.addView(this.mAdView1);

            FrameLayout adViewContainerFL2 = inHere.findViewById(R.id.adView_banner_adsize_banner_2);
            this.mAdView2 = new AdView(activity);
            mAdView2.setAdUnitId(activity.getString(R.string.admob_banner2_ad_unit_id));
            mAdView2.setAdSize(activity.getInlineLimitAdSize());
            adViewContainerFL2.addView(this.mAdView2);

            FrameLayout adViewContainerFL3 = inHere.findViewById(R.id.adView_banner_adsize_banner_3);
            this.mAdView3 = new AdView(activity);
            mAdView3.setAdUnitId(activity.getString(R.string.admob_banner3_ad_unit_id));
            mAdView3.setAdSize(activity.getInlineLimitAdSize());
            adViewContainerFL3.addView(this.mAdView3);

            FrameLayout adViewContainerFL4 = inHere.findViewById(R.id.adView_banner_adsize_banner_4);
            this.mAdView4 = new AdView(activity);
            mAdView4.setAdUnitId(activity.getString(R.string.admob_banner4_ad_unit_id));
            mAdView4.setAdSize(activity.getInlineLimitAdSize());
            adViewContainerFL4.addView(this.mAdView4);

            FrameLayout adViewContainerFL5 = inHere.findViewById(R.id.adView_banner_adsize_banner_5);
            this.mAdView5 = new AdView(activity);
            mAdView5.setAdUnitId(activity.getString(R.string.admob_banner5_ad_unit_id));
            mAdView5.setAdSize(activity.getInlineLimitAdSize());
            adViewContainerFL5.addView(this.mAdView5);

            // The results are written before any ad request is made, so a slow or failing ad load
            // does not delay them.
            setText();

            loadAdView();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * The only guard is toto_4djpot_4th_10, the last text view bound in initToto4dView; null there
     * means binding has not happened. Apart from toto_4d_date_and_drawno, no other view is
     * null-checked here. A layout that has 4th_10 but lacks another view throws a
     * NullPointerException, and that exception is caught only when this runs from initToto4dView.
     */
    public void setText(){
        if(toto_4djpot_4th_10 == null){
            return;
        }
        // Builds "ddt (day) | dn dno". For example, if ddt is "X", getDayLocale returns "Y",
        // R.string.dn is "Z" and dno is "N", the text is "X (Y) | Z N".
        final String dateAndDrawNo = Data_Toto_4d.ddt + " (" + MyFunction.getDayLocale(activity, Data_Toto_4d.ddy) + ") | " + activity.getString(R.string.dn) + " " + Data_Toto_4d.dno;
        // Only the plain block's header is optional; the same string goes to both headers.
        if(toto_4d_date_and_drawno != null){
            toto_4d_date_and_drawno.setText(dateAndDrawNo);
        }
        toto_4djpot_date_and_drawno.setText(dateAndDrawNo);

        // Jackpot labels take the form "4D " + resource label + " (" + value + ")". For example, a
        // label "L" and a jp1 of "V" give "4D L (V)".
        final String jp1 = "4D " + activity.getString(R.string.mgjp1) + " (" + Data_Toto_4d.jp1 + ")";
        toto_4djpot_jp1value.setText(jp1);

        final String jp2 = "4D " + activity.getString(R.string.mgjp2) + " (" + Data_Toto_4d.jp2 + ")";
        toto_4djpot_jp2value.setText(jp2);

        // p1 goes into the plain 1st-prize cell and all five jackpot 1st cells; 2nd and 3rd follow
        // the same pattern with p2 and p3.
        toto_4d_1st.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_a.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_b.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_c.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_d.setText(Data_Toto_4d.p1);
        toto_4djpot_1st_e.setText(Data_Toto_4d.p1);

        toto_4d_2nd.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_a.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_b.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_c.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_d.setText(Data_Toto_4d.p2);
        toto_4djpot_2nd_e.setText(Data_Toto_4d.p2);

        toto_4d_3rd.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_a.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_b.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_c.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_d.setText(Data_Toto_4d.p3);
        toto_4djpot_3rd_e.setText(Data_Toto_4d.p3);

        // Each ps value goes to its plain cell and its matching jackpot cell, so the two 4th-prize
        // lists always show the same numbers.
        toto_4d_4th_01.setText(Data_Toto_4d.ps1);
        toto_4djpot_4th_01.setText(Data_Toto_4d.ps1);
        toto_4d_4th_02.setText(Data_Toto_4d.ps2);
        toto_4djpot_4th_02.setText(Data_Toto_4d.ps2);
        toto_4d_4th_03.setText(Data_Toto_4d.ps3);
        toto_4djpot_4th_03.setText(Data_Toto_4d.ps3);
        toto_4d_4th_04.setText(Data_Toto_4d.ps4);
        toto_4djpot_4th_04.setText(Data_Toto_4d.ps4);
        toto_4d_4th_05.setText(Data_Toto_4d.ps5);
        toto_4djpot_4th_05.setText(Data_Toto_4d.ps5);
        toto_4d_4th_06.setText(Data_Toto_4d.ps6);
        toto_4djpot_4th_06.setText(Data_Toto_4d.ps6);
        toto_4d_4th_07.setText(Data_Toto_4d.ps7);
        toto_4djpot_4th_07.setText(Data_Toto_4d.ps7);
        toto_4d_4th_08.setText(Data_Toto_4d.ps8);
        toto_4djpot_4th_08.setText(Data_Toto_4d.ps8);
        toto_4d_4th_09.setText(Data_Toto_4d.ps9);
        toto_4djpot_4th_09.setText(Data_Toto_4d.ps9);
        toto_4d_4th_10.setText(Data_Toto_4d.ps10);
        toto_4djpot_4th_10.setText(Data_Toto_4d.ps10);

        // pc1 to pc10 fill only the plain 5th-prize cells.
        toto_4d_5th_01.setText(Data_Toto_4d.pc1);
        toto_4d_5th_02.setText(Data_Toto_4d.pc2);
        toto_4d_5th_03.setText(Data_Toto_4d.pc3);
        toto_4d_5th_04.setText(Data_Toto_4d.pc4);
        toto_4d_5th_05.setText(Data_Toto_4d.pc5);
        toto_4d_5th_06.setText(Data_Toto_4d.pc6);
        toto_4d_5th_07.setText(Data_Toto_4d.pc7);
        toto_4d_5th_08.setText(Data_Toto_4d.pc8);
        toto_4d_5th_09.setText(Data_Toto_4d.pc9);
        toto_4d_5th_10.setText(Data_Toto_4d.pc10);

        // Switching on a null String throws a NullPointerException, so a null zodiac stops setText
        // here. In that case colours and markers are not updated.
        setToto4dZodiacImageView(iv_toto_4d_zodiac, Data_Toto_4d.zodiac, locale);
        // Colours are set before the markers; both read Data_Toto_4d.todayNew, so they agree for
        // one call.
        setTextColor();
        setNotificationAndNew();
    }

    /**
     * Reads NO_ADS and the per-slot flags at call time, so a flag changed later has no effect
     * until this runs again.
     */
    private void loadAdView(){
        // With ads switched off, the banners are still created and attached but never receive a
        // request.
        if(MyConstants.NO_ADS) {
            return;
        }
        // Each enabled slot gets its own freshly built AdRequest; a disabled slot stays attached
        // but empty.
        if(mAdView1 != null && Data_AdsSetting.allowAdsBanner01_toto) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);
        }
        if(mAdView2 != null && Data_AdsSetting.allowAdsBanner02_toto) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView2.loadAd(adRequest);
        }
        if(mAdView3 != null && Data_AdsSetting.allowAdsBanner03_toto) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView3.loadAd(adRequest);
        }
        if(mAdView4 != null && Data_AdsSetting.allowAdsBanner04_toto) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView4.loadAd(adRequest);
        }
        if(mAdView5 != null && Data_AdsSetting.allowAdsBanner05_toto) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView5.loadAd(adRequest);
        }
    }

    /**
     * Accepts either an upper-case name or a single letter A to L for each of the twelve images.
     * Both spellings map to the same drawable. Matching is case-sensitive, so "rat" or "a" falls
     * to the default.
     */
    private static void setToto4dZodiacImageView(ImageView imageView, String zodiac, String locale){
        switch (zodiac){
            case "RAT":
            case "A":
                imageView.setBackgroundResource(R.drawable.za);
                break;
            case "OX":
            case "B":
                imageView.setBackgroundResource(R.drawable.zb);
                break;
            case "TIGER":
            case "C":
                imageView.setBackgroundResource(R.drawable.zc);
                break;
            case "RABBIT":
            case "D":
                imageView.setBackgroundResource(R.drawable.zd);
                break;
            case "DRAGON":
            case "E":
                imageView.setBackgroundResource(R.drawable.ze);
                break;
            case "SNAKE":
            case "F":
                imageView.setBackgroundResource(R.drawable.zf);
                break;
            case "HORSE":
            case "G":
                imageView.setBackgroundResource(R.drawable.zg);
                break;
            case "GOAT":
            case "H":
                imageView.setBackgroundResource(R.drawable.zh);
                break;
            case "MONKEY":
            case "I":
                imageView.setBackgroundResource(R.drawable.zi);
                break;
            case "ROOSTER":
            case "J":
                imageView.setBackgroundResource(R.drawable.zj);
                break;
            case "DOG":
            case "K":
                imageView.setBackgroundResource(R.drawable.zk);
                break;
            case "BOAR":
            case "L":
                imageView.setBackgroundResource(R.drawable.zl);
                break;
            // Any other value, including an empty string, shows the z0 image.
            default:
                imageView.setBackgroundResource(R.drawable.z0);
                break;
        }
    }

    /**
     * There is no else branch, so this only ever applies the highlight colour. When todayNew is
     * false, the views keep whatever colour they already had.
     */
    private void setTextColor() {
        // Any exception, such as a missing view, stops the rest of the colouring and is only
        // printed.
        try {
            if(Data_Toto_4d.todayNew) {
                toto_4d_1st.setTextColor(newResultColor);
                toto_4djpot_1st_a.setTextColor(newResultColor);
                toto_4djpot_1st_b.setTextColor(newResultColor);
                toto_4djpot_1st_c.setTextColor(newResultColor);
                toto_4djpot_1st_d.setTextColor(newResultColor);
                toto_4djpot_1st_e.setTextColor(newResultColor);
                toto_4d_2nd.setTextColor(newResultColor);
                toto_4djpot_2nd_a.setTextColor(newResultColor);
                toto_4djpot_2nd_b.setTextColor(newResultColor);
                toto_4djpot_2nd_c.setTextColor(newResultColor);
                toto_4djpot_2nd_d.setTextColor(newResultColor);
                toto_4djpot_2nd_e.setTextColor(newResultColor);
                toto_4d_3rd.setTextColor(newResultColor);
                toto_4djpot_3rd_a.setTextColor(newResultColor);
                toto_4djpot_3rd_b.setTextColor(newResultColor);
                toto_4djpot_3rd_c.setTextColor(newResultColor);
                toto_4djpot_3rd_d.setTextColor(newResultColor);
                toto_4djpot_3rd_e.setTextColor(newResultColor);
                toto_4d_4th_01.setTextColor(newResultColor);
                toto_4djpot_4th_01.setTextColor(newResultColor);
                toto_4d_4th_02.setTextColor(newResultColor);
                toto_4djpot_4th_02.setTextColor(newResultColor);
                toto_4d_4th_03.setTextColor(newResultColor);
                toto_4djpot_4th_03.setTextColor(newResultColor);
                toto_4d_4th_04.setTextColor(newResultColor);
                toto_4djpot_4th_04.setTextColor(newResultColor);
                toto_4d_4th_05.setTextColor(newResultColor);
                toto_4djpot_4th_05.setTextColor(newResultColor);
                toto_4d_4th_06.setTextColor(newResultColor);
                toto_4djpot_4th_06.setTextColor(newResultColor);
                toto_4d_4th_07.setTextColor(newResultColor);
                toto_4djpot_4th_07.setTextColor(newResultColor);
                toto_4d_4th_08.setTextColor(newResultColor);
                toto_4djpot_4th_08.setTextColor(newResultColor);
                toto_4d_4th_09.setTextColor(newResultColor);
                toto_4djpot_4th_09.setTextColor(newResultColor);
                toto_4d_4th_10.setTextColor(newResultColor);
                toto_4djpot_4th_10.setTextColor(newResultColor);
                toto_4d_5th_01.setTextColor(newResultColor);
                toto_4d_5th_02.setTextColor(newResultColor);
                toto_4d_5th_03.setTextColor(newResultColor);
                toto_4d_5th_04.setTextColor(newResultColor);
                toto_4d_5th_05.setTextColor(newResultColor);
                toto_4d_5th_06.setTextColor(newResultColor);
                toto_4d_5th_07.setTextColor(newResultColor);
                toto_4d_5th_08.setTextColor(newResultColor);
                toto_4d_5th_09.setTextColor(newResultColor);
                toto_4d_5th_10.setTextColor(newResultColor);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The "new" marker and the notification icon are shown alternately: todayNew shows the first
     * and hides the second, otherwise the reverse.
     */
    private void setNotificationAndNew() {
        try{
            if(Data_Toto_4d.todayNew){
                // Visibility is changed only when it differs from the target, and only between
                // GONE and VISIBLE. A view set to INVISIBLE elsewhere is left as it is.
                if(iv_toto_4d_new.getVisibility() == View.GONE){
                    iv_toto_4d_new.setVisibility(View.VISIBLE);
                }
                if(iv_toto_4d_notification.getVisibility() == View.VISIBLE){
                    iv_toto_4d_notification.setVisibility(View.GONE);
                }
                // Both blocks' markers get flashing_new, while the notification icon is hidden.
                iv_toto_4d_new.setBackgroundResource(R.drawable.flashing_new);
                iv_toto_4d_jackpot_new.setBackgroundResource(R.drawable.flashing_new);
            }
            else{
                // Both markers are blanked with the clear drawable before the plain marker is
                // hidden.
                iv_toto_4d_new.setBackgroundResource(R.drawable.clear);
                iv_toto_4d_jackpot_new.setBackgroundResource(R.drawable.clear);
                if(iv_toto_4d_new.getVisibility() == View.VISIBLE){
                    iv_toto_4d_new.setVisibility(View.GONE);
                }
                if(iv_toto_4d_notification.getVisibility() == View.GONE){
                    iv_toto_4d_notification.setVisibility(View.VISIBLE);
                }
                // Only 1 and 0 are handled; any other notificationOn value leaves the icon's
                // previous drawable in place.
                if(Data_Toto_4d.notificationOn == 1){
                    iv_toto_4d_notification.setBackgroundResource(R.drawable.notification_on_100);
                }
                else if(Data_Toto_4d.notificationOn == 0){
                    iv_toto_4d_notification.setBackgroundResource(R.drawable.notification_off_100);
                }
            }
        }
        catch (NullPointerException e){

        }
    }
}
