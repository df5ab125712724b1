/*
 * A team's short name and crest string, read through two getters.
 */
package com.app.mobaryatliveappapkred.fragment.models;

public class Team {

    public String shortName;
    public String crest;

    public String getShortName() {
        return shortName;
    }

    public String getCrest() {
        return crest;
    }
}
