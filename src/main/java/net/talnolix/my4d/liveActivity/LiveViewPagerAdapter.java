package net.talnolix.my4d.liveActivity;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import net.talnolix.my4d.liveActivity.live_init_view.*;

// SKELETON
public class LiveViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LiveViewPagerAdapter(LiveActivity activity, LiveInitToto4d liveInitToto4d, LiveInitToto5d liveInitToto5d, LiveInitToto6d liveInitToto6d, LiveInitTotoJp liveInitTotoJp, LiveInitDamacai3d4dJp liveInitDamacai3d4dJp, LiveInitDamacai3p3d liveInitDamacai3p3d, LiveInitMagnum4d liveInitMagnum4d, LiveInitMagnumJpGold liveInitMagnumJpGold, LiveInitMagnumLife liveInitMagnumLife, LiveInitSarawak3d4d liveInitSarawak3d4d, LiveInitSabah3d liveInitSabah3d, LiveInitSabah4d liveInitSabah4d, LiveInitSabahLotto liveInitSabahLotto, LiveInitStc4d liveInitStc4d, LiveInitSingapore4d liveInitSingapore4d, LiveInitSingaporeToto liveInitSingaporeToto, LiveInitGd4d liveInitGd4d, LiveInitGd6d liveInitGd6d, LiveInitGd7d liveInitGd7d) { }
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { View v = new View(parent.getContext()); v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); return new RecyclerView.ViewHolder(v) { }; }
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 9; }
}
