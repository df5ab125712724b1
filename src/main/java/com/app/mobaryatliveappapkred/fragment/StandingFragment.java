/*
 * Fetches the league standings for CompetitionDetailActivity.leagueId and
 * ConstantNew.getCurrentYear() through Retrofit, then shows either one table or one table per
 * group. The response is cached in a static model shared by all instances, and a request starts
 * only while that model is null. While the call runs a progress bar is visible. On success the
 * tables go into singleGroup, and on an empty result or a failure the empty text is shown. The
 * binding must be inflated before loadData, because the callbacks update its views.
 */
package com.app.mobaryatliveappapkred.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.ConstantNew;
import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.app.mobaryatliveappapkred.adapter.StandingAdapter;
import com.app.mobaryatliveappapkred.databinding.FragmentStandingBinding;
import com.app.mobaryatliveappapkred.databinding.ItemMultiGroupStandingLayoutrBinding;
import com.app.mobaryatliveappapkred.fragment.models.StandingModel;
import com.app.mobaryatliveappapkred.fragment.rest.RestGenerator;
import com.app.mobaryatliveappapkred.fragment.rest.RetrofitAPICall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandingFragment extends Fragment {

    FragmentStandingBinding binding;
    RetrofitAPICall client;
    /**
     * Static cache of the last parsed response. It outlives both the view and the fragment and is
     * never cleared in this class.
     */
    public static StandingModel model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStandingBinding.inflate(inflater, container, false);
        loadData();
        return binding.getRoot();
    }

    /**
     * If model is already set, nothing is requested and the newly inflated view is not filled by
     * this method.
     */
    private void loadData() {

        if (model == null) {
            binding.progressBar.setVisibility(View.VISIBLE);

            client = RestGenerator.createService(RetrofitAPICall.class);
            // The call runs asynchronously. Its outcome arrives in onResponse or onFailure on the
            // main thread, where Retrofit on Android posts callbacks.
            Call<StandingModel> modelCall = client.loadCompetitionStanding(CompetitionDetailActivity.leagueId, ConstantNew.getCurrentYear());
            modelCall.enqueue(new Callback<StandingModel>() {
                @Override
                public void onResponse(Call<StandingModel> call, Response<StandingModel> response) {
                    // Without this check, a reply arriving after detachment would make
                    // requireContext throw IllegalStateException.
                    if (!isAdded()) {
                        return;
                    }
                    // body() is null for non-2xx responses, so such replies take the empty-text
                    // branch and keep model null for a later retry.
                    model = response.body();
                    if (model != null && !model.standings.isEmpty()) {
                        // The single-table path is chosen when there is one entry or the first
                        // entry has no group label. In that case only standings.get(0).table is
                        // shown, even if more entries exist. For example, three entries whose
                        // first has a null group display just that first table.
                        if (model.standings.size() == 1 || model.standings.get(0).group == null) {
                            binding.singleGroup.setVisibility(View.VISIBLE);
                            binding.singleStandingRec.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                            binding.singleStandingRec.setAdapter(new StandingAdapter(requireActivity(), model.standings.get(0).table));

                            binding.progressBar.setVisibility(View.GONE);

                        } else {
                            // several groups: each group's table below the other
                            binding.singleGroup.setVisibility(View.VISIBLE);
                            for (StandingModel.Standing standing : model.standings) {
                                // attachToParent is true, so each group's layout is appended to
                                // singleGroup in list order. Eight labelled groups, for instance,
                                // stack eight tables.
                                ItemMultiGroupStandingLayoutrBinding group = ItemMultiGroupStandingLayoutrBinding.inflate(getLayoutInflater(), binding.singleGroup, true);
                                group.standingRec.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                                // Each group has its own RecyclerView and adapter over that
                                // group's table, so the groups scroll and bind independently.
                                group.standingRec.setAdapter(new StandingAdapter(requireActivity(), standing.table));
                            }
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<StandingModel> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    // Shown on network or conversion failures. The message comes from the
                    // throwable and appears alongside the empty text.
                    Toast.makeText(requireContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
}
