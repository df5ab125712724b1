/*
 * One match record grouping its competition, season, date strings, status, teams, score, odds and
 * referees; every field is public and mutable, and the constructor only assigns them.
 */
package com.app.mobaryatliveappapkred.fragment.models;

import java.util.List;

public class Match {

    public Area area;
    public Competition competition;
    public Season season;
    public int id;
    /**
     * utcDate and lastUpdated are kept as raw strings; nothing here parses them.
     */
    public String utcDate;
    public String status;
    /**
     * matchday is a boxed Integer, unlike id, so it can hold null.
     */
    public Integer matchday;
    public String stage;
    public String group;
    public String lastUpdated;
    public Team homeTeam;
    public Team awayTeam;
    public Score score;
    public Odds odds;
    public List<Referee> referees;

    public Match(Area area, Competition competition, Season season, int id, String utcDate, String status, Integer matchday, String stage, String group, String lastUpdated, Team homeTeam, Team awayTeam, Score score, Odds odds, List<Referee> referees) {
        this.area = area;
        this.competition = competition;
        this.season = season;
        this.id = id;
        this.utcDate = utcDate;
        this.status = status;
        this.matchday = matchday;
        this.stage = stage;
        this.group = group;
        this.lastUpdated = lastUpdated;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.score = score;
        this.odds = odds;
        this.referees = referees;
    }

    public Competition getCompetition() {
        return competition;
    }
}
