package net.talnolix.my4d.mainActivity.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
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
 * The nine pages of the results screen for ViewPager2, in the order of the game icons: 0 Toto,
 * 1 Damacai, 2 Magnum, 3 Sarawak, 4 Sabah 88, 5 STC, 6 Singapore, 7 GD, 8 settings. Each page is
 * a view type of its own, so it is inflated once and handed to its Init objects then; later
 * refreshes go through their setText methods. The settings page is wired by MainActivity when
 * it is selected.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int[] PAGES = {R.layout.page_toto, R.layout.page_damacai, R.layout.page_magnum,
            R.layout.page_sarawak, R.layout.page_sabah, R.layout.page_stc, R.layout.page_singapore,
            R.layout.page_gd, R.layout.page_setting};

    /**
     * What a page's Init objects do with its view.
     */
    private interface PageInit {
        void init(View page);
    }

    private final MainActivity activity;
    private final PageInit[] pageInits;

    public ViewPagerAdapter(MainActivity activity, InitToto4d initToto4d, InitToto5d initToto5d, InitToto6d initToto6d, InitTotoJp initTotoJp, InitDamacai3d4dJp initDamacai3d4dJp, InitDamacai3p3d initDamacai3p3d, InitMagnum4d initMagnum4d, InitMagnumJpGold initMagnumJpGold, InitMagnumLife initMagnumLife, InitSarawak3d4d initSarawak3d4d, InitSabah3d initSabah3d, InitSabah4d initSabah4d, InitSabahLotto initSabahLotto, InitStc4d initStc4d, InitSingapore4d initSingapore4d, InitSingaporeToto initSingaporeToto, InitGd4d initGd4d, InitGd6d initGd6d, InitGd7d initGd7d) {
        this.activity = activity;
        pageInits = new PageInit[]{
                page -> {
                    initToto4d.initToto4dView(page);
                    initToto5d.initToto5dView(page);
                    initToto6d.initToto6dView(page);
                    initTotoJp.initTotoJpView(page);
                },
                page -> {
                    initDamacai3d4dJp.initDamacai3d4dJpView(page);
                    initDamacai3p3d.initDamacai3p3dView(page);
                },
                page -> {
                    initMagnum4d.initMagnum4dView(page);
                    initMagnumJpGold.initMagnumJpGoldView(page);
                    initMagnumLife.initMagnumLifeView(page);
                },
                initSarawak3d4d::initSarawak3d4dView,
                page -> {
                    initSabah3d.initSabah3dView(page);
                    initSabah4d.initSabah4dView(page);
                    initSabahLotto.initSabahLottoView(page);
                },
                initStc4d::initStc4dView,
                page -> {
                    initSingapore4d.initSingapore4dView(page);
                    initSingaporeToto.initSingaporeTotoView(page);
                },
                page -> {
                    initGd4d.initGd4dView(page);
                    initGd6d.initGd6dView(page);
                    initGd7d.initGd7dView(page);
                },
                page -> { }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = activity.getLayoutInflater().inflate(PAGES[viewType], parent, false);
        pageInits[viewType].init(page);
        return new RecyclerView.ViewHolder(page) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }
}
