/*
 * Renders a league standings table with one row per team: rank, crest, games played, won, drawn,
 * lost, goals for and against, goal difference and points. Rank is position plus one, so rows
 * appear in the list's own order, which must already be the table order. Crest loading is handed
 * to ConstantNew.loadImage with the activity as context.
 */
package com.app.mobaryatliveappapkred.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.ConstantNew;
import com.app.mobaryatliveappapkred.databinding.ItemStandingLayoutBinding;
import com.app.mobaryatliveappapkred.fragment.models.Table;

import java.util.ArrayList;
import java.util.List;

public class StandingAdapter extends RecyclerView.Adapter<StandingAdapter.ViewHolder> {

    Activity activity;
    List<Table> standingList = new ArrayList<>();

    public StandingAdapter(Activity activity, List<Table> standingList) {
        this.activity = activity;
        this.standingList = standingList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStandingLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position 0 shows rank "1", and position 9 shows "10".
        holder.binding.txtSrNo.setText((position+1)+"");
        ConstantNew.loadImage(activity, standingList.get(position).team.crest, holder.binding.imageTeam);
        // Each numeric field is appended to "" so setText receives a string, not a resource id.
        holder.binding.txtPlayed.setText(standingList.get(position).playedGames+"");
        holder.binding.txtWon.setText(standingList.get(position).won+"");
        holder.binding.txtDraw.setText(standingList.get(position).draw+"");
        holder.binding.txtLoss.setText(standingList.get(position).lost+"");
        holder.binding.txtTeamName.setText(standingList.get(position).team.shortName);

        // The two goal counts are joined with a colon, so 30 scored and 12 conceded shows "30:12".
        // Goal difference is displayed as given, not computed from these.
        holder.binding.txtRatio.setText(standingList.get(position).goalsFor +":"+ standingList.get(position).goalsAgainst);
        holder.binding.txtDiffer.setText(standingList.get(position).goalDifference+"");
        holder.binding.txtPoints.setText(standingList.get(position).points+"");

     

    }

    @Override
    public int getItemCount() {
        // One row per table entry; an empty list shows no rows.
        return standingList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemStandingLayoutBinding binding;
        public ViewHolder(ItemStandingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
