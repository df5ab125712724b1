/*
 * Lists competitions, one row each, showing the name and emblem and nesting a vertical list of
 * that competition's matches drawn by FixtureAdapter. Tapping the row card or one of its three
 * buttons opens CompetitionDetailActivity. Every launch carries the competition name, emblem, id,
 * a drawable flag of 1 and a pos value. Only pos differs: the card and the standings button send
 * 0, the scorer button 1 and the fixture button 2. So the card and the standings button open the
 * activity in the same way.
 */
package com.app.mobaryatliveappapkred.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.app.mobaryatliveappapkred.databinding.ItemFixtureLayoutBinding;
import com.app.mobaryatliveappapkred.fragment.models.FixtureModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class FixtureMultiAdapter extends RecyclerView.Adapter<FixtureMultiAdapter.ViewHolder>{

    List<FixtureModel> list;
    Activity activity;
    public FixtureMultiAdapter(List<FixtureModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFixtureLayoutBinding binding = ItemFixtureLayoutBinding.inflate(activity.getLayoutInflater(),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FixtureMultiAdapter.ViewHolder holder, int position) {
        // A null competition name is shown as an empty title.
        holder.binding.leagueTitle.setText(list.get(position).name == null ? "":list.get(position).name.toString());
        Glide.with(holder.binding.leagueTitle.getContext()).load(list.get(position).emblem).into(holder.binding.logoLeague);
        // The lambda reads the list at the bound position when tapped, not when bound.
        holder.binding.rooCard.setOnClickListener(v -> {
            Intent intent = new Intent(activity,CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).name);
            intent.putExtra("pos",0);
            intent.putExtra("image",list.get(position).emblem);
            intent.putExtra("drawable",1);
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
        holder.binding.btnFixture.setOnClickListener(v -> {
            Intent intent = new Intent(activity,CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).name);
            intent.putExtra("pos",2);
            intent.putExtra("image",list.get(position).emblem);
            intent.putExtra("drawable",1);
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
        holder.binding.btnScorer.setOnClickListener(v -> {
            Intent intent = new Intent(activity,CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).name);
            intent.putExtra("pos",1);
            intent.putExtra("drawable",1);
            intent.putExtra("image",list.get(position).emblem);
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
        holder.binding.btnStanding.setOnClickListener(v -> {
            Intent intent = new Intent(activity,CompetitionDetailActivity.class);
            intent.putExtra("name",list.get(position).name);
            intent.putExtra("pos",0);
            intent.putExtra("image",list.get(position).emblem);
            intent.putExtra("drawable",1);
            intent.putExtra("id",list.get(position).getId());
            activity.startActivity(intent);
        });
        // Every bind sets up a new layout manager and a new FixtureAdapter, so a recycled row
        // always shows the matches of the competition now bound.
        holder.binding.recyFixtures.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        // Reads the first match's home short name for the log, so each competition here needs at
        // least one match with a home team.
        Log.d("Dataaaa",list.get(position).getMatches().get(0).homeTeam.shortName);
        holder.binding.recyFixtures.setAdapter(new FixtureAdapter(activity,list.get(position).getMatches()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemFixtureLayoutBinding binding;
        public ViewHolder(ItemFixtureLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
