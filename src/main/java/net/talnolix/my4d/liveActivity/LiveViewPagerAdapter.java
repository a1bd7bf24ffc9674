/*
 * LiveActivity builds the nineteen LiveInit objects and passes them in, and this adapter only
 * holds them. When RecyclerView asks for a page, onCreateViewHolder inflates PAGES[viewType] and
 * calls the init*View method of each LiveInit object that belongs to that page. Because every view
 * type is unique, no page's view is ever reused for another page. onBindViewHolder is left empty,
 * so all setup happens when a page view is created.
 */
package net.talnolix.my4d.liveActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.talnolix.my4d.R;
import net.talnolix.my4d.liveActivity.live_init_view.*;

/**
 * The nine pages of LiveActivity's ViewPager2: 0 all live 4D numbers (LiveActivity fills its grid
 * rv4d), 1 Toto, 2 Damacai, 3 Magnum, 4 Sarawak, 5 Sabah, 6 STC, 7 Singapore, 8 GD. A page's view
 * type is its position; each page is inflated once and handed to its LiveInit objects, which bind
 * and fill it.
 */
public class LiveViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The array is indexed by view type, which equals the position, so its order fixes the page
     * order. getItemCount returns its length, so adding a layout adds a page, and that page's
     * sections are bound only once it has a case in the switch below.
     */
    private static final int[] PAGES = {R.layout.live_page_all, R.layout.live_page_toto,
            R.layout.live_page_damacai, R.layout.live_page_magnum, R.layout.live_page_sarawak,
            R.layout.live_page_sabah, R.layout.live_page_stc, R.layout.live_page_singapore,
            R.layout.live_page_gd};

    /**
     * Used only as the context for the LayoutInflater.
     */
    private final LiveActivity activity;
    /**
     * Each LiveInit object covers one game section. The adapter calls only its init*View method,
     * once for each page view it creates.
     */
    private final LiveInitToto4d liveInitToto4d;
    private final LiveInitToto5d liveInitToto5d;
    private final LiveInitToto6d liveInitToto6d;
    private final LiveInitTotoJp liveInitTotoJp;
    private final LiveInitDamacai3d4dJp liveInitDamacai3d4dJp;
    private final LiveInitDamacai3p3d liveInitDamacai3p3d;
    private final LiveInitMagnum4d liveInitMagnum4d;
    private final LiveInitMagnumJpGold liveInitMagnumJpGold;
    private final LiveInitMagnumLife liveInitMagnumLife;
    private final LiveInitSarawak3d4d liveInitSarawak3d4d;
    private final LiveInitSabah3d liveInitSabah3d;
    private final LiveInitSabah4d liveInitSabah4d;
    private final LiveInitSabahLotto liveInitSabahLotto;
    private final LiveInitStc4d liveInitStc4d;
    private final LiveInitSingapore4d liveInitSingapore4d;
    private final LiveInitSingaporeToto liveInitSingaporeToto;
    private final LiveInitGd4d liveInitGd4d;
    private final LiveInitGd6d liveInitGd6d;
    private final LiveInitGd7d liveInitGd7d;

    /**
     * Every argument is stored unchanged and nothing is called on any of them here.
     */
    public LiveViewPagerAdapter(LiveActivity activity, LiveInitToto4d liveInitToto4d, LiveInitToto5d liveInitToto5d,
                                LiveInitToto6d liveInitToto6d, LiveInitTotoJp liveInitTotoJp,
                                LiveInitDamacai3d4dJp liveInitDamacai3d4dJp, LiveInitDamacai3p3d liveInitDamacai3p3d,
                                LiveInitMagnum4d liveInitMagnum4d, LiveInitMagnumJpGold liveInitMagnumJpGold,
                                LiveInitMagnumLife liveInitMagnumLife, LiveInitSarawak3d4d liveInitSarawak3d4d,
                                LiveInitSabah3d liveInitSabah3d, LiveInitSabah4d liveInitSabah4d,
                                LiveInitSabahLotto liveInitSabahLotto, LiveInitStc4d liveInitStc4d,
                                LiveInitSingapore4d liveInitSingapore4d, LiveInitSingaporeToto liveInitSingaporeToto,
                                LiveInitGd4d liveInitGd4d, LiveInitGd6d liveInitGd6d, LiveInitGd7d liveInitGd7d) {
        this.activity = activity;
        this.liveInitToto4d = liveInitToto4d;
        this.liveInitToto5d = liveInitToto5d;
        this.liveInitToto6d = liveInitToto6d;
        this.liveInitTotoJp = liveInitTotoJp;
        this.liveInitDamacai3d4dJp = liveInitDamacai3d4dJp;
        this.liveInitDamacai3p3d = liveInitDamacai3p3d;
        this.liveInitMagnum4d = liveInitMagnum4d;
        this.liveInitMagnumJpGold = liveInitMagnumJpGold;
        this.liveInitMagnumLife = liveInitMagnumLife;
        this.liveInitSarawak3d4d = liveInitSarawak3d4d;
        this.liveInitSabah3d = liveInitSabah3d;
        this.liveInitSabah4d = liveInitSabah4d;
        this.liveInitSabahLotto = liveInitSabahLotto;
        this.liveInitStc4d = liveInitStc4d;
        this.liveInitSingapore4d = liveInitSingapore4d;
        this.liveInitSingaporeToto = liveInitSingaporeToto;
        this.liveInitGd4d = liveInitGd4d;
        this.liveInitGd6d = liveInitGd6d;
        this.liveInitGd7d = liveInitGd7d;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Binding here, once per page view, keeps a rebind from adding the page's banners again.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        View page = LayoutInflater.from(activity).inflate(PAGES[viewType], parent, false);
        // Page 0 gets no LiveInit call here because LiveActivity fills its grid. Pages with
        // several sections pass the same page view to each section's init in turn.
        switch (viewType) {
            case 1:
                liveInitToto4d.initToto4dView(page);
                liveInitToto5d.initToto5dView(page);
                liveInitToto6d.initToto6dView(page);
                liveInitTotoJp.initTotoJpView(page);
                break;
            case 2:
                liveInitDamacai3d4dJp.initDamacai3d4dJpView(page);
                liveInitDamacai3p3d.initDamacai3p3dView(page);
                break;
            case 3:
                liveInitMagnum4d.initMagnum4dView(page);
                liveInitMagnumJpGold.initMagnumJpGoldView(page);
                liveInitMagnumLife.initMagnumLifeView(page);
                break;
            case 4:
                liveInitSarawak3d4d.initSarawak3d4dView(page);
                break;
            case 5:
                liveInitSabah3d.initSabah3dView(page);
                liveInitSabah4d.initSabah4dView(page);
                liveInitSabahLotto.initSabahLottoView(page);
                break;
            case 6:
                liveInitStc4d.initStc4dView(page);
                break;
            case 7:
                liveInitSingapore4d.initSingapore4dView(page);
                liveInitSingaporeToto.initSingaporeTotoView(page);
                break;
            case 8:
                liveInitGd4d.initGd4dView(page);
                liveInitGd6d.initGd6dView(page);
                liveInitGd7d.initGd7dView(page);
                break;
            default:
                break;
        }
        // An anonymous holder is enough because nothing is bound to it later.
        return new RecyclerView.ViewHolder(page) { };
    }

    /**
     * Nothing to do: the LiveInit objects refresh their page through setText.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // One page per layout, so nine.
        return PAGES.length;
    }
}
