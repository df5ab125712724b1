/*
 * Wraps the scorer list that loadCompetitionScorer in RetrofitAPICall returns.
 */
package com.app.mobaryatliveappapkred.fragment.models;

import java.util.List;

public class ScorerModel {

    public List<Scorer> scorers;
}
