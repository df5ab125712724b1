/*
 * Lists top scorers in the given order, showing rank, player name, team name, goals and assists.
 * Rank is derived from position, so the list must already be sorted. Every row's team image gets
 * the same placeholder drawable rather than a team crest.
 */
package com.app.mobaryatliveappapkred.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.R;
import com.app.mobaryatliveappapkred.databinding.ItemScorerLayoutBinding;
import com.app.mobaryatliveappapkred.fragment.models.Scorer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ScorerAdapter extends RecyclerView.Adapter<ScorerAdapter.ViewHolder> {

    Activity activity;
    List<Scorer> scorerList = new ArrayList<>();

    public ScorerAdapter(Activity activity, List<Scorer> scorerList) {
        this.activity = activity;
        this.scorerList = scorerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemScorerLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rank is one-based, so position 0 shows "1" and position 4 shows "5".
        holder.binding.txtSrNo.setText((position+1)+"");
        Glide.with(holder.binding.imageTeam.getContext())
                .load(R.drawable.placeholde)
                .into(holder.binding.imageTeam);

        holder.binding.txtPlayerName.setText(scorerList.get(position).player.name);
        holder.binding.txtTeamName.setText(scorerList.get(position).team.shortName);
        // Appending "" turns the numbers into text, so setText does not treat them as resource
        // ids.
        holder.binding.txtGoals.setText(scorerList.get(position).goals+"");
        holder.binding.txtAssets.setText(scorerList.get(position).assists+"");

     

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in; an empty list shows no rows.
        return scorerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemScorerLayoutBinding binding;
        public ViewHolder(ItemScorerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
