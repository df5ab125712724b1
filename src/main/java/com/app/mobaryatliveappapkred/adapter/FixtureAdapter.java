/*
 * Shows a competition's matches as rows, each with three alternative cards: scheduled, in play and
 * finished. When a row is bound, its match's status string picks one card, which is made visible
 * while the other two are hidden. The chosen card is then filled with the teams' short names,
 * their crests loaded through Glide and, for the in-play and finished cards, the full-time score.
 * The adapter reads the list it is given at construction, so the row count follows that list's
 * size.
 */
package com.app.mobaryatliveappapkred.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.ConstantNew;
import com.app.mobaryatliveappapkred.databinding.ItemFixtureMainLayoutBinding;
import com.app.mobaryatliveappapkred.fragment.models.Match;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FixtureAdapter extends RecyclerView.Adapter<FixtureAdapter.ViewHolder>{

    Activity activity;
    /**
     * The empty ArrayList is replaced by the constructor's argument, so the adapter holds the
     * caller's list itself.
     */
    List<Match> list = new ArrayList<>();
    public FixtureAdapter(Activity activity, List<Match> list){
        this.activity = activity;
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument is false because RecyclerView attaches the row view on its own.
        ItemFixtureMainLayoutBinding binding = ItemFixtureMainLayoutBinding.inflate(activity.getLayoutInflater(),parent,false);
        return new ViewHolder(binding);
    }

    /**
     * Each branch sets all three card visibilities, because a recycled holder may still show the
     * card from the match it held before.
     */
    @Override
    public void onBindViewHolder(@NonNull FixtureAdapter.ViewHolder holder, int position) {
        // Show one of three cards depending on the match status: scheduled, in play or finished
        if(list.get(position).status.equals("SCHEDULED") || list.get(position).status.equals("TIMED")){
            holder.binding.finishedCard.setVisibility(View.GONE);
            holder.binding.inPlayCard.setVisibility(View.GONE);
            holder.binding.scheduled.setVisibility(View.VISIBLE);

            // The scheduled card shows a kick-off time built from the match's UTC date by
            // ConstantNew.getTimeZone instead of a score.
            holder.binding.txtTime.setText(ConstantNew.getTimeZone(list.get(position).utcDate));
            holder.binding.txtHomeTeam.setText(list.get(position).homeTeam.getShortName());
            holder.binding.txtAwayTeam.setText(list.get(position).awayTeam.getShortName());
            Glide.with(holder.binding.imageHome.getContext()).load(list.get(position).homeTeam.getCrest()).into(holder.binding.imageHome);
            Glide.with(holder.binding.imageAway.getContext()).load(list.get(position).awayTeam.getCrest()).into(holder.binding.imageAway);
        }
        else if(list.get(position).status.equals("IN_PLAY") || list.get(position).status.equals("PAUSED") || list.get(position).status.equals("EXTRA_TIME") || list.get(position).status.equals("PENALTY_SHOOTOUT")){
            holder.binding.finishedCard.setVisibility(View.GONE);
            holder.binding.inPlayCard.setVisibility(View.VISIBLE);
            holder.binding.scheduled.setVisibility(View.GONE);


            holder.binding.txtHomeTeamInPlay.setText(list.get(position).homeTeam.getShortName());
            holder.binding.txtAwayTeamInPlay.setText(list.get(position).awayTeam.getShortName());
            // The score is joined with an empty string so that setText gets text, because
            // TextView.setText given an int treats it as a string resource id.
            holder.binding.homeGoalInPlay.setText(list.get(position).score.fullTime.home+"");
            holder.binding.awayGoalInPlay.setText(list.get(position).score.fullTime.away+"");
            // The Glide context is taken from a view on the scheduled card, but the image goes to
            // the in-play crest view; every view in the row shares the same context.
            Glide.with(holder.binding.imageHome.getContext()).load(list.get(position).homeTeam.getCrest()).into(holder.binding.homeImageInPlay);
            Glide.with(holder.binding.imageAway.getContext()).load(list.get(position).awayTeam.getCrest()).into(holder.binding.awayImageInPlay);

        } else if (list.get(position).status.equals("FINISHED") || list.get(position).status.equals("POSTPONED") || list.get(position).status.equals("CANCELLED") || list.get(position).status.equals("AWARDED")) {
            holder.binding.finishedCard.setVisibility(View.VISIBLE);
            holder.binding.inPlayCard.setVisibility(View.GONE);
            holder.binding.scheduled.setVisibility(View.GONE);

            holder.binding.txtHomeTeamFinished.setText(list.get(position).homeTeam.getShortName());
            holder.binding.txtAwayTeamFinished.setText(list.get(position).awayTeam.getShortName());
            holder.binding.homeGoalFinished.setText(list.get(position).score.fullTime.home+"");
            holder.binding.awayGoalFinished.setText(list.get(position).score.fullTime.away+"");
            Glide.with(holder.binding.imageHome.getContext()).load(list.get(position).homeTeam.getCrest()).into(holder.binding.homeImageFinished);
            Glide.with(holder.binding.imageAway.getContext()).load(list.get(position).awayTeam.getCrest()).into(holder.binding.awayImageFinished);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach each card's views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemFixtureMainLayoutBinding binding;
        public ViewHolder(ItemFixtureMainLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
