/*
 * Holds a league name, id and drawable int, set in the constructor. The fields are
 * package-private, so code outside this package reads them only through the getters.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class LeagueModel {

    String name;
    int id;
    int drawable;

    public LeagueModel(String name, int id, int drawable) {
        this.name = name;
        this.id = id;
        this.drawable = drawable;
    }

    public String getLeagueName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getDrawable() {
        return drawable;
    }
}
