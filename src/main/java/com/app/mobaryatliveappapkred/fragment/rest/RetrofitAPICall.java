package com.app.mobaryatliveappapkred.fragment.rest;

import com.app.mobaryatliveappapkred.fragment.models.MatchModel;
import com.app.mobaryatliveappapkred.fragment.models.ScorerModel;
import com.app.mobaryatliveappapkred.fragment.models.StandingModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares the GET requests Retrofit builds against RestGenerator's base address: matches for one
 * date, and per-competition standings, scorers and matches for a season. The id fills the path
 * segment, while date or season is sent as a query parameter.
 */
public interface RetrofitAPICall {

    @GET("matches")
    Call<MatchModel> loadFixturesByDate(@Query("date") String date);

    @GET("competitions/{id}/standings")
    Call<StandingModel> loadCompetitionStanding(@Path("id") int id, @Query("season") int season);

    @GET("competitions/{id}/scorers")
    Call<ScorerModel> loadCompetitionScorer(@Path("id") int id, @Query("season") int season);

    @GET("competitions/{id}/matches")
    Call<MatchModel> loadCompetitionFixtures(@Path("id") int id, @Query("season") int season);
}
