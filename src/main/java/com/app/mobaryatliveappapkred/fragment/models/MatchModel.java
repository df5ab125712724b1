/*
 * Wraps the list of matches that the match requests in RetrofitAPICall return.
 */
package com.app.mobaryatliveappapkred.fragment.models;

import java.util.List;

public class MatchModel {

    public List<Match> matches;

    public List<Match> getMatches() {
        return matches;
    }
}
