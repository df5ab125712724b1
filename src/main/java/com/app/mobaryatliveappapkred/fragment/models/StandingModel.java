/*
 * Standings split by group name, each group holding its list of Table rows.
 */
package com.app.mobaryatliveappapkred.fragment.models;

import java.util.List;

public class StandingModel {

    public List<Standing> standings;

    public static class Standing {
        public String group;
        public List<Table> table;
    }
}
