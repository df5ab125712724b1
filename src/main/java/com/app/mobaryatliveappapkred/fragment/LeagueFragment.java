/*
 * Shows a fixed list of twelve competitions in a vertical RecyclerView. Each entry pairs a display
 * name, an integer code and a drawable resource, and the whole list goes to LeagueTableAdapter
 * together with the hosting activity. Nothing is loaded from the network; the list is rebuilt in
 * code every time the view is created.
 */
package com.app.mobaryatliveappapkred.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.R;
import com.app.mobaryatliveappapkred.adapter.LeagueTableAdapter;
import com.app.mobaryatliveappapkred.databinding.FragmentLeagueBinding;
import com.app.mobaryatliveappapkred.fragment.models.LeagueModel;

import java.util.ArrayList;
import java.util.List;

public class LeagueFragment extends Fragment {

    FragmentLeagueBinding binding;
    /**
     * Belongs to the fragment instance, not to its view, so it outlives a destroyed view and is
     * filled again when the view is rebuilt.
     */
    List<LeagueModel> leagueModelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLeagueBinding.inflate(inflater, container, false);

        // The view can be recreated on the same fragment instance, so start from an empty list
        leagueModelList.clear();
        // Entries are added in display order, so the adapter receives the competitions in exactly
        // this sequence.
        leagueModelList.add(new LeagueModel("UEFA Champions League", 2001, R.drawable.cl));
        leagueModelList.add(new LeagueModel("Premier League | England", 2021, R.drawable.pl));
        leagueModelList.add(new LeagueModel("Spanish Laliga | Spain", 2014, R.drawable.pd));
        leagueModelList.add(new LeagueModel("Ligue 1 | France", 2015, R.drawable.fl1));
        leagueModelList.add(new LeagueModel("Serie A | Italy", 2019, R.drawable.sa));
        leagueModelList.add(new LeagueModel("Bundesliga | Germany", 2002, R.drawable.bl1));
        leagueModelList.add(new LeagueModel("Eredivisie | Netherlands", 2003, R.drawable.ed));
        leagueModelList.add(new LeagueModel("FIFA World Cup", 2000, R.drawable.qatar));
        leagueModelList.add(new LeagueModel("European Championship", 2018, R.drawable.ec));
        leagueModelList.add(new LeagueModel("Primeira Liga | Portugal", 2017, R.drawable.ppl));
        leagueModelList.add(new LeagueModel("Campeonato Brasileiro Série A | Brazil", 2013, R.drawable.bsa));
        leagueModelList.add(new LeagueModel("Championship | England 2 division", 2016, R.drawable.elc));

        // A vertical, non-reversed layout, so the first entry added appears at the top.
        binding.leagueRec.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // requireActivity throws IllegalStateException if the fragment is not attached, which
        // cannot happen here because onCreateView runs only while it is attached.
        binding.leagueRec.setAdapter(new LeagueTableAdapter(leagueModelList, requireActivity()));

        return binding.getRoot();
    }
}
