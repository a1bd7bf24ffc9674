package net.talnolix.my4d.liveActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.Livemy4d;

import java.util.ArrayList;
import java.util.List;

import net.talnolix.my4d.R;

/**
 * Live page 0's grid: a cell per live 4D record, the game and prize over the number.
 */
public class Live4dRecyclerViewAdapter extends RecyclerView.Adapter<Live4dRecyclerViewAdapter.ViewHolder> {
    /**
     * The first two letters of a record's name, e.g. MG of MG4D_P1, and the game's short word.
     */
    private static final String[] GAMES = {"TT", "DM", "MG", "SW", "SB", "ST", "SG", "GD"};
    private static final int[] GAME_WORDS = {R.string.tt, R.string.live_dmc, R.string.live_magnum,
            R.string.live_sarawak, R.string.live_sabah, R.string.live_stc, R.string.sg4d1, R.string.live_gd};

    private final Context context;
    private final List<Livemy4d> list4d;

    /**
     * The records are copied: MyAmplifyApp changes list4d as records arrive, and LiveActivity sets a
     * new adapter each time.
     */
    public Live4dRecyclerViewAdapter(Context context, List<Livemy4d> list4d) {
        this.context = context;
        synchronized (list4d) {
            this.list4d = new ArrayList<>(list4d);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView game;
        final TextView num;

        ViewHolder(View item) {
            super(item);
            game = item.findViewById(R.id.tv_live_game);
            num = item.findViewById(R.id.tv_live_num);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.live_item_4d, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Livemy4d record = list4d.get(position);
        holder.game.setText(gameAndPrize(record.getName()));
        holder.num.setText(record.getNum());
    }

    @Override
    public int getItemCount() {
        return list4d.size();
    }

    /**
     * MG4D_P1 reads "Magnum 1st", DM4D_PS3 "Da Ma Cai Special", GD4D_PC10 "GD Consolation". An
     * unknown game keeps its code.
     */
    private String gameAndPrize(String name) {
        String game = name.substring(0, name.indexOf('_'));
        for (int i = 0; i < GAMES.length; i++) {
            if (name.startsWith(GAMES[i])) {
                game = context.getString(GAME_WORDS[i]);
            }
        }
        String prize = name.substring(name.indexOf('_') + 1);
        if (prize.startsWith("PS")) {
            prize = context.getString(R.string.special);
        } else if (prize.startsWith("PC")) {
            prize = context.getString(R.string.consolation);
        } else if (prize.equals("P1")) {
            prize = context.getString(R.string.first);
        } else if (prize.equals("P2")) {
            prize = context.getString(R.string.second);
        } else if (prize.equals("P3")) {
            prize = context.getString(R.string.third);
        }
        return game + " " + prize;
    }
}
