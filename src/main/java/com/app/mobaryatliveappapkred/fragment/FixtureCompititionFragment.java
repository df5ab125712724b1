/*
 * Shows a league's fixtures in a list under a two-tab header, "Current" and "Previous".
 * onCreateView builds the tabs, paints their backgrounds through setTabBG1 and calls loadData,
 * which makes a Retrofit request for the league id and current year only while the static model is
 * null. The response goes into that static model, which is shared across instances and also read
 * by the tab listener when it rebuilds the adapter. A progress bar shows while the request runs;
 * the list group or an empty text replaces it when the call completes or fails.
 */
package com.app.mobaryatliveappapkred.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mobaryatliveappapkred.ConstantNew;
import com.app.mobaryatliveappapkred.R;
import com.app.mobaryatliveappapkred.activity.CompetitionDetailActivity;
import com.app.mobaryatliveappapkred.adapter.MatchAdapter;
import com.app.mobaryatliveappapkred.databinding.FragmentFixtureCompititionBinding;
import com.app.mobaryatliveappapkred.fragment.models.MatchModel;
import com.app.mobaryatliveappapkred.fragment.rest.RestGenerator;
import com.app.mobaryatliveappapkred.fragment.rest.RetrofitAPICall;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FixtureCompititionFragment extends Fragment {


    /**
     * Static, so the value outlives any single fragment instance; onCreateView resets it to
     * "current" each time the view is built.
     */
    public static String type = "current";
    /**
     * Static cache of the last fetched response, shared by all instances; loadData makes a request
     * only while it is null.
     */
    public static MatchModel model;
    MatchAdapter adapter;
    FragmentFixtureCompititionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFixtureCompititionBinding.inflate(inflater, container, false);


        // Passing true selects "Current" as it is added, before the listener below is attached, so
        // no onTabSelected call happens for it; that is why the backgrounds are set by hand on the
        // next call.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Current"), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Previous"));

        setTabBG1(R.drawable.tab_left_select, R.drawable.tab_right_unselect);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Both branches build a new MatchAdapter from the same model.matches list; they
                // differ only in the type string they store and in which tab gets the "select"
                // background.
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    type = "current";
                    if (model != null) {
                        adapter = new MatchAdapter(requireActivity(), model.matches);
                        binding.scorerRec.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    setTabBG1(R.drawable.tab_left_select, R.drawable.tab_right_unselect);
                } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                    type = "previous";
                    if (model != null) {
                        adapter = new MatchAdapter(requireActivity(), model.matches);
                        binding.scorerRec.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    setTabBG1(R.drawable.tab_left_unselect, R.drawable.tab_right_select);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Written after the listener is attached, so a new view always starts as "current"
        // whatever an earlier instance left in the static field.
        type = "current";

        loadData();


        return binding.getRoot();
    }

    private void setTabBG1(int left, int right) {
        // Treats the TabLayout's first child as the strip that holds one view per tab in the order
        // added, so index 0 is "Current" and index 1 is "Previous".
        ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        View leftTab = tabStrip.getChildAt(0);
        View centerTab = tabStrip.getChildAt(1);
        if (leftTab != null) {
            int paddingStart = leftTab.getPaddingStart();
            int paddingTop = leftTab.getPaddingTop();
            int paddingEnd = leftTab.getPaddingEnd();
            int paddingBottom = leftTab.getPaddingBottom();
            // Setting a background can replace the view's padding with the drawable's padding, so
            // the values read just above are restored right after.
            ViewCompat.setBackground(leftTab, AppCompatResources.getDrawable(leftTab.getContext(), left));
            ViewCompat.setPaddingRelative(leftTab, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        if (centerTab != null) {
            int paddingStart = centerTab.getPaddingStart();
            int paddingTop = centerTab.getPaddingTop();
            int paddingEnd = centerTab.getPaddingEnd();
            int paddingBottom = centerTab.getPaddingBottom();
            ViewCompat.setBackground(centerTab, AppCompatResources.getDrawable(centerTab.getContext(), right));
            ViewCompat.setPaddingRelative(centerTab, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    private void loadData() {
        // With a cached model no request is made and the progress bar stays in its initial state.
        if (model == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The league comes from a static field on CompetitionDetailActivity and the season
            // from ConstantNew.getCurrentYear().
            Call<MatchModel> call = RestGenerator.createService(RetrofitAPICall.class).loadCompetitionFixtures(CompetitionDetailActivity.leagueId, ConstantNew.getCurrentYear());
            call.enqueue(new Callback<MatchModel>() {
                @Override
                public void onResponse(Call<MatchModel> call, Response<MatchModel> response) {
                    // The callback can arrive after the fragment is detached; returning early
                    // avoids requireActivity() and requireContext() throwing
                    // IllegalStateException.
                    if (!isAdded()) {
                        return;
                    }
                    // Retrofit's body() is null for an unsuccessful HTTP response, and that case
                    // falls to the empty-text branch below.
                    model = response.body();
                    // A null body and a response with zero matches both end with the empty text
                    // shown.
                    if (model != null && !model.matches.isEmpty()) {

                        adapter = new MatchAdapter(requireActivity(), model.getMatches());

                        binding.singleGroup.setVisibility(View.VISIBLE);
                        // The layout manager is attached only on this path, after the first
                        // successful load.
                        binding.scorerRec.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                        binding.scorerRec.setAdapter(adapter);
                        binding.progressBar.setVisibility(View.GONE);

                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MatchModel> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    // Shows the failure's localized message briefly, after the empty text is
                    // already visible.
                    Toast.makeText(requireContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
