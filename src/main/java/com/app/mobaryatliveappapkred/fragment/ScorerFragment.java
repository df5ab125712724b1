/*
 * Fetches the top scorers for the competition in CompetitionDetailActivity.leagueId and the year
 * from ConstantNew.getCurrentYear() through Retrofit. A progress bar shows while the call runs,
 * then either the scorer list in scorerRec or the empty text. The result is kept in a static model
 * shared by every instance, and a request starts only while that model is null. onCreateView must
 * inflate the binding before loadData runs, because the callbacks write to its views.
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
import com.app.mobaryatliveappapkred.adapter.ScorerAdapter;
import com.app.mobaryatliveappapkred.databinding.FragmentScorerBinding;
import com.app.mobaryatliveappapkred.fragment.models.ScorerModel;
import com.app.mobaryatliveappapkred.fragment.rest.RestGenerator;
import com.app.mobaryatliveappapkred.fragment.rest.RetrofitAPICall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScorerFragment extends Fragment {

    FragmentScorerBinding binding;
    RetrofitAPICall client;
    /**
     * Static, so it survives fragment and view recreation, and no code in this class resets it to
     * null.
     */
    public static ScorerModel model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScorerBinding.inflate(getLayoutInflater(), container, false);

        loadData();

        return binding.getRoot();
    }

    /**
     * Runs once per view creation. When model is already set, no call is made and this method
     * leaves the new view's widgets in their layout defaults.
     */
    private void loadData() {

        if (model == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Creates a service proxy for each request.
            client = RestGenerator.createService(RetrofitAPICall.class);
            Call<ScorerModel> modelCall = client.loadCompetitionScorer(CompetitionDetailActivity.leagueId, ConstantNew.getCurrentYear());
            // enqueue runs the call off the main thread, and Retrofit on Android delivers the
            // callback on the main thread, so views can be touched inside it.
            modelCall.enqueue(new Callback<ScorerModel>() {
                @Override
                public void onResponse(Call<ScorerModel> call, Response<ScorerModel> response) {
                    // The reply can arrive after the fragment is detached, and requireContext or
                    // requireActivity would then throw IllegalStateException.
                    if (!isAdded()) {
                        return;
                    }
                    // Retrofit gives a null body for non-2xx responses, so an error status reaches
                    // the else branch and leaves model null, which lets the next view creation
                    // retry.
                    model = response.body();
                    // The list is shown only when at least one scorer came back. An empty list
                    // shows the empty text instead.
                    if (model != null && !model.scorers.isEmpty()) {
                        binding.singleGroup.setVisibility(View.VISIBLE);
                        binding.scorerRec.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                        binding.scorerRec.setAdapter(new ScorerAdapter(requireActivity(), model.scorers));
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ScorerModel> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    // Reached on network failures and on response conversion errors. The
                    // throwable's localized message is shown briefly on top of the empty text.
                    Toast.makeText(requireContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
