package net.talnolix.my4d.liveActivity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.amplifyframework.datastore.generated.model.Livemy4d;
import java.util.List;

// SKELETON
public class Live4dRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Live4dRecyclerViewAdapter(Context context, List<Livemy4d> list4d) { }
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { return new RecyclerView.ViewHolder(new View(parent.getContext())) { }; }
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
