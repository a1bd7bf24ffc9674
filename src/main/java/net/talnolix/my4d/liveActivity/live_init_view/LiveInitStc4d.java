package net.talnolix.my4d.liveActivity.live_init_view;

import static net.talnolix.my4d.liveActivity.data.Live_Data_Stc_4d.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.LiveActivity;
import net.talnolix.my4d.mainActivity.data.Data_AdsSetting;
import net.talnolix.my4d.mainActivity.init_view.ResultViews;

/**
 * This binds the live STC 4D block and its bell of the STC page, fills it from the static fields of
 * Live_Data_Stc_4d (imported above), with the numbers just drawn in the new-result colour, and
 * places banner 14. Call initStc4dView before setText for anything to be drawn.
 */
public class LiveInitStc4d {
    public AdView mAdView14;
    View block;
    TextView[] numbers;
    ImageView bell;
    int newResultColor, numberColor;

    LiveActivity activity;

    public LiveInitStc4d(LiveActivity a) {
        newResultColor = a.getResources().getColor(R.color.new_result);
        numberColor = a.getResources().getColor(R.color.number);
        activity = a;
    }

    /**
     * This does nothing for a null page. It binds the block and its bell and places the banners,
     * then fills the block and loads the banners.
     */
    public void initStc4dView(final View inHere) {
        if (inHere == null) {
            return;
        }
        block = inHere.findViewById(R.id.live_stc_4d);
        bell = inHere.findViewById(R.id.iv_live_stc_4d_notification);
        numbers = LiveViews.bind4d(block, 13);
        mAdView14 = ResultViews.banner(activity, inHere, R.id.adView_banner_adsize_banner_14,
                R.string.admob_banner2_ad_unit_id, activity.getInlineAdSize());
        setText();
        ResultViews.load(mAdView14, Data_AdsSetting.allowAdsBanner14_stc_big);
    }

    /**
     * This can be called again after Live_Data_Stc_4d changes; it does nothing while unbound.
     */
    public void setText() {
        if (numbers == null) {
            return;
        }
        LiveViews.show(block, numbers, new String[]{p1, p2, p3, ps1, ps2, ps3, ps4, ps5, ps6, ps7,
                ps8, ps9, ps10, ps11, ps12, ps13, pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8, pc9,
                pc10},
                new boolean[]{p1New, p2New, p3New, ps1New, ps2New, ps3New, ps4New, ps5New, ps6New,
                ps7New, ps8New, ps9New, ps10New, ps11New, ps12New, ps13New, pc1New, pc2New, pc3New,
                pc4New, pc5New, pc6New, pc7New, pc8New, pc9New, pc10New},
                newResultColor, numberColor);
        ResultViews.bell(bell, notificationOn);
    }

    /**
     * Clears every STC 4D new flag; LiveActivity then flags the number that just arrived.
     */
    public void resetNewStatus() {
        p1New = p2New = p3New = false;
        ps1New = ps2New = ps3New = ps4New = ps5New = ps6New = ps7New = ps8New = ps9New = ps10New
                = ps11New = ps12New = ps13New = false;
        pc1New = pc2New = pc3New = pc4New = pc5New = pc6New = pc7New = pc8New = pc9New = pc10New = false;
    }
}
