/*
 * One scorer entry with player name, team, goals and assists, where assists is boxed and may be
 * null.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class Scorer {

    public Player player;
    public Team team;
    public int goals;
    public Integer assists;

    public static class Player {
        public String name;
    }
}
