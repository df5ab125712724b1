/*
 * Pairs one competition's identifying fields with its list of Match objects. The constructor
 * stores the given list reference as it is, and getMatches returns that same reference.
 */
package com.app.mobaryatliveappapkred.fragment.models;

import java.util.List;

public class FixtureModel {

    public int id;
    public String name;
    public String code;
    public String type;
    public String emblem;
    public List<Match> matches;

    public FixtureModel(int id, String name, String code, String type, String emblem, List<Match> matches) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.emblem = emblem;
        this.matches = matches;
    }

    public int getId() {
        return id;
    }

    public List<Match> getMatches() {
        return matches;
    }
}
