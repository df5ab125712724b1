/*
 * Binds football matches into rows that hold three alternative cards: scheduled, finished and
 * in-play. The static FixtureCompititionFragment.type, shared with that fragment, picks the card.
 * When it equals "current", only scheduled or timed matches are filled in; otherwise only
 * finished, postponed, cancelled or awarded ones are. Dates come from each match's UTC date
 * formatted by ConstantNew, and team crests are loaded with Glide. This adapter only ever hides
 * the in-play card.
 */
package com.app.mobaryatliveappapkred.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.ConstantNew;
import com.app.mobaryatliveappapkred.databinding.MatchListItemBinding;
import com.app.mobaryatliveappapkred.fragment.FixtureCompititionFragment;
import com.app.mobaryatliveappapkred.fragment.models.Match;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

    Activity activity;
    List<Match> list = new ArrayList<>();

    public MatchAdapter(Activity activity, List<Match> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(MatchListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MatchAdapter.ViewHolder holder, int position) {
        // Objects.equals accepts a null type, which falls through to the finished branch.
        if(Objects.equals(FixtureCompititionFragment.type, "current")) {
            //current

            if (list.get(position).status.equals("SCHEDULED") || list.get(position).status.equals("TIMED")) {
                // This runs for SCHEDULED or TIMED status. status must be non-null because equals
                // is called on it.
                holder.binding.finishedCard.setVisibility(View.GONE);
                holder.binding.inPlayCard.setVisibility(View.GONE);
                holder.binding.scheduled.setVisibility(View.VISIBLE);

                // The same UTC date is shown twice: as a short time here and in full form in
                // dateFinisihed.
                holder.binding.txtTime.setText(ConstantNew.getTimeZone(list.get(position).utcDate));

                holder.binding.txtHomeTeam.setText(list.get(position).homeTeam.getShortName());
                holder.binding.txtAwayTeam.setText(list.get(position).awayTeam.getShortName());



                holder.binding.dateFinisihed.setText(ConstantNew.getTimeZoneFull(list.get(position).utcDate));

                // Crests come from the team model, and Glide loads them asynchronously into the
                // scheduled card's images.
                Glide.with(holder.binding.imageHome.getContext()).load(list.get(position).homeTeam.getCrest()).into(holder.binding.imageHome);
                Glide.with(holder.binding.imageAway.getContext()).load(list.get(position).awayTeam.getCrest()).into(holder.binding.imageAway);
            }
        }
        else{
            //Finished

            if ((list.get(position).status.equals("FINISHED") || list.get(position).status.equals("POSTPONED")
            || list.get(position).status.equals("CANCELLED")
                    || list.get(position).status.equals("AWARDED")
            )) {

                //finished
                holder.binding.finishedCard.setVisibility(View.VISIBLE);
                // Finished, postponed, cancelled and awarded matches share one layout that shows
                // the full-time score. For example, fullTime.home 2 and away 1 display as "2" and
                // "1".
                holder.binding.inPlayCard.setVisibility(View.GONE);
                holder.binding.scheduled.setVisibility(View.GONE);

                holder.binding.date.setText(ConstantNew.getTimeZoneFull(list.get(position).utcDate));
                holder.binding.txtHomeTeamFinished.setText(list.get(position).homeTeam.getShortName());
                holder.binding.txtAwayTeamFinished.setText(list.get(position).awayTeam.getShortName());

                // Appending "" turns the goal value into text, so setText takes it as a string
                // rather than an int resource id.
                holder.binding.homeGoalFinished.setText(list.get(position).score.fullTime.home+"");
                holder.binding.awayGoalFinished.setText(list.get(position).score.fullTime.away+"");

                // The context comes from the scheduled card's image views, but the targets are the
                // finished card's images.
                Glide.with(holder.binding.imageHome.getContext()).load(list.get(position).homeTeam.getCrest()).into(holder.binding.homeImageFinished);
                Glide.with(holder.binding.imageAway.getContext()).load(list.get(position).awayTeam.getCrest()).into(holder.binding.awayImageFinished);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every match counts as a row, including any whose status matches neither branch; those
        // rows are left unbound here.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        MatchListItemBinding binding;
        public ViewHolder(MatchListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
