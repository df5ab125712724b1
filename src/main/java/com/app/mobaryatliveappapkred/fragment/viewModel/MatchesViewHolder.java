/*
 * ViewModel that fetches the matches for one date through RestGenerator and publishes the result
 * in fixtureList for observers.
 */
package com.app.mobaryatliveappapkred.fragment.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.mobaryatliveappapkred.fragment.models.MatchModel;
import com.app.mobaryatliveappapkred.fragment.rest.RestGenerator;
import com.app.mobaryatliveappapkred.fragment.rest.RetrofitAPICall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesViewHolder extends ViewModel {

    public MutableLiveData<MatchModel> fixtureList = new MutableLiveData<>();

    public void loadFixturesByDate(String date) {
        // Each call builds a new service and enqueues its own request; when calls overlap,
        // whichever response arrives last is the value fixtureList keeps.
        Call<MatchModel> call = RestGenerator.createService(RetrofitAPICall.class).loadFixturesByDate(date);
        call.enqueue(new Callback<MatchModel>() {
            @Override
            public void onResponse(Call<MatchModel> call, Response<MatchModel> response) {
                // For a non-2xx response Retrofit's body is null, so observers get null here just
                // as on a failure.
                fixtureList.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MatchModel> call, Throwable t) {
                fixtureList.setValue(null);
            }
        });
    }
}
