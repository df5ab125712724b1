/*
 * One standings row: a team and its int counts of games, results, points and goals.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class Table {

    public Team team;
    public int playedGames;
    public int won;
    public int draw;
    public int lost;
    public int points;
    public int goalsFor;
    public int goalsAgainst;
    public int goalDifference;
}
