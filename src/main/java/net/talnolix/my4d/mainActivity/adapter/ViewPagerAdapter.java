package net.talnolix.my4d.mainActivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import net.talnolix.my4d.R;
import net.talnolix.my4d.mainActivity.MainActivity;
import net.talnolix.my4d.mainActivity.init_view.*;

// SKELETON
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ViewPagerAdapter(MainActivity activity, InitToto4d initToto4d, InitToto5d initToto5d, InitToto6d initToto6d, InitTotoJp initTotoJp, InitDamacai3d4dJp initDamacai3d4dJp, InitDamacai3p3d initDamacai3p3d, InitMagnum4d initMagnum4d, InitMagnumJpGold initMagnumJpGold, InitMagnumLife initMagnumLife, InitSarawak3d4d initSarawak3d4d, InitSabah3d initSabah3d, InitSabah4d initSabah4d, InitSabahLotto initSabahLotto, InitStc4d initStc4d, InitSingapore4d initSingapore4d, InitSingaporeToto initSingaporeToto, InitGd4d initGd4d, InitGd6d initGd6d, InitGd7d initGd7d) { }
    @Override public int getItemViewType(int position) { return position; }
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { if (viewType == 8) return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.page_setting, parent, false)) { }; View v = new View(parent.getContext()); v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); return new RecyclerView.ViewHolder(v) { }; }
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 9; }
}
