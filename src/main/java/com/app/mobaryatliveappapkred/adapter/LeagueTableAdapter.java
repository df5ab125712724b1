/*
 * Shows leagues as rows with an icon and a name. Tapping a row expands or collapses its action
 * panel, and each of the three buttons opens CompetitionDetailActivity for that league with a
 * different "pos" value. The activity given at construction is used both to inflate row layouts
 * and to start the detail screen, so it must stay alive while the list is shown.
 */
package com.app.mobaryatliveappapkred.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.app.mobaryatliveappapkred.databinding.ItemLeagueLayoutBinding;
import com.app.mobaryatliveappapkred.fragment.models.LeagueModel;

import java.util.ArrayList;
import java.util.List;

public class LeagueTableAdapter extends RecyclerView.Adapter<LeagueTableAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, so the caller's own list is read.
     * Changes to it appear only after the adapter is notified.
     */
    List<LeagueModel> list = new ArrayList<>();
    Activity activity;

    public LeagueTableAdapter(List<LeagueModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLeagueLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(LeagueTableAdapter.ViewHolder holder, int position) {

     
        // getDrawable() is used as a drawable resource id and resolved against the activity. The
        // same id is passed as the "image" extra below.
        holder.binding.imageLeague.setImageDrawable(ContextCompat.getDrawable(activity,list.get(position).getDrawable()));
        holder.binding.leagueTitle.setText(list.get(position).getLeagueName());
        // Each row toggles on its own. A visible mainView is hidden, and any other state (GONE or
        // INVISIBLE) makes it visible.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (holder.binding.mainView.getVisibility() == View.VISIBLE){
                holder.binding.mainView.setVisibility(View.GONE);
            }
            else {
                holder.binding.mainView.setVisibility(View.VISIBLE);

            }
        });

        holder.binding.btnFixtures.setOnClickListener(v -> {

            // Fixtures send pos 2, top scorers pos 1 and standings pos 0. The three intents differ
            // only in this value, and "drawable" is always 0.
            Intent intent = new Intent(activity, CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).getLeagueName());
            intent.putExtra("pos",2);
            intent.putExtra("image",list.get(position).getDrawable());
            intent.putExtra("drawable",0);
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
        holder.binding.btnScorer.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).getLeagueName());
            intent.putExtra("pos",1);
            intent.putExtra("drawable",0);
            intent.putExtra("image",list.get(position).getDrawable());
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
        holder.binding.btnStandings.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).getLeagueName());
            intent.putExtra("pos",0);
            intent.putExtra("drawable",0);
            intent.putExtra("image",list.get(position).getDrawable());
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Every league in the list becomes one row; an empty list shows nothing.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemLeagueLayoutBinding binding;
        public ViewHolder(ItemLeagueLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
